/*
 * Factory whose get maps id 0 to ProvidersModule.provideRetainedInstance, 1 to
 * PerfConfig.getInstance, 2 to RemoteConfigManager.getInstance, and every other id to
 * SessionManager.getInstance. Each of the three singleton lookups passes its result to
 * NullChecks.checkNotNull before returning it.
 */
package app.di2;

import app.di.ProvidersModule;

import checks.NullChecks;

import perfconfig.PerfConfig;

import providers.Factory;

import com.google.firebase.messaging.v_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * Provides one of several instances, chosen by the switch id.
 */
public final class SwitchingProvider implements Factory {

    public final int switchId;

    public SwitchingProvider() {
        // SessionComponent uses this constructor, so its provider always takes the id 0 branch.
        this.switchId = 0;
    }
    public SwitchingProvider(v_2 v_, int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object get() {
        return switch (switchId) {
            case 0 -> provide();
            case 1 -> firebaseCrashlytics();
            case 2 -> remoteConfig();
            // Any id outside 0 to 2, negatives included, lands here instead of failing.
            default -> firebasePerformance();
        };

    }

    private RemoteConfigManager remoteConfig() {
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        NullChecks.checkNotNull(instance);
        return instance;
    }

    private Object provide() {
        return ProvidersModule.provideRetainedInstance();
    }

    private PerfConfig firebaseCrashlytics() {
        PerfConfig instance = PerfConfig.getInstance();
        NullChecks.checkNotNull(instance);
        return instance;
    }

    private SessionManager firebasePerformance() {
        SessionManager instance = SessionManager.getInstance();
        NullChecks.checkNotNull(instance);
        return instance;
    }
}
