package app.map;

import composable.ComposableContent;

public abstract class MapComposables {
    /**
     * Held statically so every composition reuses this one instance under key 916915298.
     */
    public static final ComposableContent lambda1 = new ComposableContent(916915298, MapOverlayContent.KAABA_ICON, false);
}
