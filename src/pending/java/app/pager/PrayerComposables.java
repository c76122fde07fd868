/*
 * Holds one shared g0.a_2 built around PagerPageContent, created when the class loads.
 */
package app.pager;

public abstract class PrayerComposables {
    public static final g0.a_2 key = new g0.a_2(1496370446, PagerPageContent.INSTANCE, false);
}
