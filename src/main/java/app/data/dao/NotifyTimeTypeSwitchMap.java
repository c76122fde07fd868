/*
 * Builds a table, filled once when the class initialises, that gives each of six NotifyTimeType
 * constants from FAJR to ISHAA a value from 1 to 6 at its ordinal; every other constant's slot
 * stays 0.
 */
package app.data.dao;

import com.pridatra.muslimprayer.domain.model.NotifyTimeType;

public abstract class NotifyTimeTypeSwitchMap {
    // Maps NotifyTimeType ordinals to switch case labels.
    public static final int[] $SwitchMap$com$panda$muslimprayer$domain$model$NotifyTimeType = new int[NotifyTimeType.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the NotifyTimeType loaded at
        // runtime only leaves its slot at 0 instead of failing class initialisation.
        try {
            $SwitchMap$com$panda$muslimprayer$domain$model$NotifyTimeType[NotifyTimeType.FAJR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$panda$muslimprayer$domain$model$NotifyTimeType[NotifyTimeType.SUNRISE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$panda$muslimprayer$domain$model$NotifyTimeType[NotifyTimeType.DHUHR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$panda$muslimprayer$domain$model$NotifyTimeType[NotifyTimeType.ASR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$panda$muslimprayer$domain$model$NotifyTimeType[NotifyTimeType.MAGHRIB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$panda$muslimprayer$domain$model$NotifyTimeType[NotifyTimeType.ISHAA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
