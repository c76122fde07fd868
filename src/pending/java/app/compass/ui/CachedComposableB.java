/*
 * Holds one static g0.a_2 instance built around SectionLambda.CARD_DEFAULT and created once at
 * class load.
 */
package app.compass.ui;

public abstract class CachedComposableB {
    public static final g0.a_2 CONTENT = new g0.a_2(887040964, SectionLambda.CARD_DEFAULT, false);
}
