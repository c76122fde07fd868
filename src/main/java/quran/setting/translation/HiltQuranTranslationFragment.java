/*
 * Base fragment that builds one Ea.h_2 from the attached context on first need, returns it from
 * getContext, and fills the prefUtils field of QuranSettingTranslationFragment once. Both onAttach
 * overloads call ensureComponentManager first and ensureInjected second.
 */
package quran.setting.translation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.EventListenerSet;
import app.pinned.BaseFragment;
import app.support.PreferenceStore;

import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingTranslationFragment;

public abstract class HiltQuranTranslationFragment extends BaseFragment {
    public Ea.h_2 componentManager;
    public boolean contextFlag;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        ensureInjected();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The checked condition holds when no manager exists yet or when Ea.f_2.b applied to it
        // returns this same activity; the message is passed along with it.
        y3.a_2.j(this.componentManager == null || Ea.f_2.b(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.ensureInjected();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Uses the base class context, because the getContext override below calls back here
            // and would recurse while componentManager is null.
            Context context = super.getContext();
            this.componentManager = new Ea.h_2(context, this);
            this.contextFlag = app.util.AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is missing and contextFlag is false; otherwise
        // the stored manager is returned.
        boolean bl = super.getContext() == null && !this.contextFlag;
        if (bl) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Every call wraps the inflater in a new Ea.h_2 instead of reusing componentManager.
        return layoutInflater.cloneInContext(new Ea.h_2(layoutInflater, this));
    }

    @Override
    public final void ensureInjected() {
        if (!this.injected) {
            // The flag is set before the lookup so a repeated onAttach injects nothing; the cast
            // of this to QuranSettingTranslationFragment fails for any other subclass.
            this.injected = true;
            QuranSettingTranslationFragmentInjector injector = (QuranSettingTranslationFragmentInjector) this.componentManagerGenerated();
            ((QuranSettingTranslationFragment) this).prefUtils = (PreferenceStore) ((EventListenerSet) injector).parent.preferenceStoreProvider.get();
        }
    }
}
