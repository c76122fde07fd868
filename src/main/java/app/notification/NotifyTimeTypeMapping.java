/*
 * Lookup table from NotifyTimeType ordinal to a small case number, used to switch over the enum by
 * position. FAJR through MAGHRIB map to 1 to 5, and any other constant keeps 0.
 */
package app.notification;

import com.pridatra.muslimprayer.domain.model.NotifyTimeType;

public abstract class NotifyTimeTypeMapping {
    public static final int[] $SwitchMap$com$panda$muslimprayer$domain$model$NotifyTimeType;

    static {
        int[] mapping = new int[NotifyTimeType.values().length];
        // Each entry is guarded, so a constant missing at runtime (NoSuchFieldError) leaves its
        // slot at 0 instead of failing class loading.
        try {
            mapping[NotifyTimeType.FAJR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[NotifyTimeType.SUNRISE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[NotifyTimeType.DHUHR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[NotifyTimeType.ASR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[NotifyTimeType.MAGHRIB.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$panda$muslimprayer$domain$model$NotifyTimeType = mapping;
    }
}
