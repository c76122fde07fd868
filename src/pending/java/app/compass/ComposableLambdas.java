/*
 * Holds one static composable wrapper around the collapsed banner lambda.
 */
package app.compass;

public abstract class ComposableLambdas {

  public static final g0.a_2 composable = new g0.a_2(-122877540, BannerLambda.collapsed, false);
}
