/*
 * Holds one shared composable lambda that wraps the SlotContent singleton, built once when the
 * class loads.
 */
package app.notification;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl slotLambda;

    static {
        SlotContent content = SlotContent.INSTANCE;
        slotLambda = new ComposableLambdaImpl(1556133076, false, content);
    }

}
