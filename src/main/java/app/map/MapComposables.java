/*
 * Holds one shared ComposableLambda around the Kaaba icon content, with key 916915298 and tracking
 * turned off.
 */
package app.map;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MapComposables {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(916915298, false, MapOverlayContent.KAABA_ICON);
}
