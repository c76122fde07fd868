/*
 * Static composable wrappers, each built once from a numeric key and a content lambda.
 */
package app.compass;

public abstract class BannerComposables {

    public static final g0.a_2 collapsedBanner = new g0.a_2(1248016770, BannerLambda.expanded, false);

    public static final g0.a_2 expandedBanner = new g0.a_2(1039437520, ContentLambda.instance, false);
}
