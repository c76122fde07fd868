/*
 * Holds one shared g0.a_2 built around CloseIconContent, created when the class loads.
 */
package app.lockscreen;

public abstract class LockScreenComposables {
    public static final g0.a_2 key = new g0.a_2(-73974331, CloseIconContent.INSTANCE, false);
}
