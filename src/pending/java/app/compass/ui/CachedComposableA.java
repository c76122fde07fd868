/*
 * Holds one static g0.a_2 instance built around SectionLambda.DEFAULT and created once at class
 * load.
 */
package app.compass.ui;

public abstract class CachedComposableA {
    public static final g0.a_2 CONTENT = new g0.a_2(1507238974, SectionLambda.DEFAULT, false);
}
