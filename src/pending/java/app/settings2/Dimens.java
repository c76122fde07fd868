/*
 * Holds one ComposableContent constant built on the primary variant of AppCardContent.
 */
package app.settings2;

import content.ComposableContent;

public abstract class Dimens {
    public static final ComposableContent primary = new ComposableContent(1220942717, AppCardContent.PrimaryVariant, false);

}
