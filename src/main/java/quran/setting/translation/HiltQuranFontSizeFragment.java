/*
 * Base fragment that builds one Ea.h_2 from the attached context on first need, returns it from
 * getContext, and fills the prefUtils field of QuranSettingFontSizeFragment once. Both onAttach
 * overloads run ensureComponentManager before ensureInjected.
 */
package quran.setting.translation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.EventListenerSet;
import app.pinned.BaseFragment;
import app.support.PreferenceStore;

import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingFontSizeFragment;

public abstract class HiltQuranFontSizeFragment extends BaseFragment {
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
            // Reads the base class context, not this.getContext(), because the override below
            // calls back into this method and would recurse while componentManager is still null.
            Context context = super.getContext();
            this.componentManager = new Ea.h_2(context, this);
            this.contextFlag = app.util.AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is absent and contextFlag is false; with the
        // flag true the stored manager is returned even though the base context is null.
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
        // Builds a fresh Ea.h_2 around the inflater on every call rather than reusing
        // componentManager.
        return layoutInflater.cloneInContext(new Ea.h_2(layoutInflater, this));
    }

    @Override
    public final void ensureInjected() {
        if (!this.injected) {
            // The flag is set before the lookup so a second onAttach does not inject again; the
            // cast of this to QuranSettingFontSizeFragment fails for any other subclass.
            this.injected = true;
            QuranSettingFontSizeFragmentInjector injector = (QuranSettingFontSizeFragmentInjector) this.componentManagerGenerated();
            ((QuranSettingFontSizeFragment) this).prefUtils = (PreferenceStore) ((EventListenerSet) injector).parent.preferenceStoreProvider.get();
        }
    }
}
