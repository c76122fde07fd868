package app.di;

public abstract class ComposableCache {

  /**
   * Built once when the class loads, so every use shares this wrapper around
   * AdSlotLambda.INSTANCE.
   */
  public static final g0.a_2 adSlotLambda = new g0.a_2(-1941777915, AdSlotLambda.INSTANCE, false);

}
