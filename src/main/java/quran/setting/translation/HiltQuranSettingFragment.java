/*
 * Base fragment that builds one Ea.h_2 from the attached context on first need, returns it from
 * getContext, and fills the prefUtils field of QuranSettingFragment once. Both onAttach overloads
 * call ensureComponentManager first and ensureInjected second.
 */
package quran.setting.translation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.EventListenerSet;
import app.pinned.BaseFragment;
import app.support.PreferenceStore;

import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingFragment;

public abstract class HiltQuranSettingFragment extends BaseFragment {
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
            // Uses the base class context, since this class's getContext calls
            // ensureComponentManager and would loop while componentManager is null.
            Context context = super.getContext();
            this.componentManager = new Ea.h_2(context, this);
            this.contextFlag = app.util.AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only when the base context is absent and contextFlag is false; otherwise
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
        // A new Ea.h_2 wraps the inflater on every call; componentManager is not reused here.
        return layoutInflater.cloneInContext(new Ea.h_2(layoutInflater, this));
    }

    @Override
    public final void ensureInjected() {
        if (!this.injected) {
            // Setting the flag first makes repeat attach calls skip injection; the cast of this to
            // QuranSettingFragment fails for any other subclass.
            this.injected = true;
            QuranSettingFragmentInjector injector = (QuranSettingFragmentInjector) this.componentManagerGenerated();
            ((QuranSettingFragment) this).prefUtils = (PreferenceStore) ((EventListenerSet) injector).parent.preferenceStoreProvider.get();
        }
    }
}
