/*
 * Exposes the platform API level as SDK_INT, read once at class load through reflection, so the
 * class has no compile-time link to Android classes and SDK_INT stays null when they are absent.
 */
package app.device;

import org.jetbrains.annotations.NotNull;

public final class AndroidVersion {
    @NotNull
    public static final AndroidVersion INSTANCE = new AndroidVersion();
    public static final Integer SDK_INT;

    // Reads Build.VERSION.SDK_INT by reflection; null when unavailable or not positive.
    static {
        Integer num;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            num = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable th) {
            num = null;
        }
        SDK_INT = (num != null && num.intValue() > 0) ? num : null;
    }
}
