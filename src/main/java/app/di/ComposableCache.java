/*
 * Wraps AdSlotLambda.INSTANCE once, at class initialization, in a ComposableLambda that callers
 * share.
 */
package app.di;

public abstract class ComposableCache {

  public static final androidx.compose.runtime.internal.ComposableLambda adSlotLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1941777915, false, AdSlotLambda.INSTANCE);

}
