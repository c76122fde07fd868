/*
 * Base fragment that sets up dependency injection for the notification settings screen. Both
 * onAttach overloads call inject and then ensureInjected, so the ComponentManager exists before
 * the preference store field is filled. The same manager is returned as the fragment's context,
 * and a new one wraps every inflater handed out. Field injection fills the preference store of the
 * concrete NotificationSettingFragment from the injector graph.
 */
package app.notification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.EventListenerSet;
import app.pinned.BaseFragment;
import app.support.PreferenceStore;
import app.util.AppUtils;

import checks.Checks;

import components.ComponentManager;
import components.ComponentManagerGenerated;

import com.pridatra.muslimprayer.ui.screen.notification.NotificationSettingFragment;

public abstract class HiltNotificationFragment extends BaseFragment {
    public ComponentManager hiltComponentManager;
    /**
     * Guards ensureInjected so field injection happens at most once per instance.
     */
    public boolean injected;
    /**
     * Set from AppUtils when the manager is built; when true, getContext returns the manager even
     * after the base context is gone.
     */
    public boolean hasInjectedContext2;
    public HiltNotificationFragment() {
        this.injected = false;
    }
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        inject();
        ensureInjected();
    }
    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ComponentManager manager = hiltComponentManager;
        boolean sameContext = true;
        // A manager built on an earlier attach must unwrap to this same activity, or checkState
        // fails with the retained-fragment message.
        if (manager != null && ComponentManagerGenerated.unwrap(manager) != activity) {
            sameContext = false;
        }
        Checks.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        ensureInjected();
    }
    public final void inject() {
        // Created lazily, so repeated attaches reuse the first manager.
        if (hiltComponentManager == null) {
            hiltComponentManager = new ComponentManager(super.getContext(), this);
            hasInjectedContext2 = AppUtils.isGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Context getContext()
    {
        // Before attach there is no base context, so null is returned unless the flag set in
        // inject says otherwise.
        if (super.getContext() == null && !hasInjectedContext2) {
            return null;
        } else {
            inject();
            return hiltComponentManager;
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a fresh ComponentManager around the inflater, so views inflated through
        // it get that manager as their context.
        return inflater.cloneInContext(new ComponentManager(inflater, this));
    }
    @Override
    public final void ensureInjected() {
        if (!injected) {
            injected = true;
            // The casts require the concrete subclass to be NotificationSettingFragment and the
            // injector to be an EventListenerSet; any other type throws ClassCastException.
            NotificationSettingInjector injector = (NotificationSettingInjector) componentManagerGenerated();
            NotificationSettingFragment fragment = (NotificationSettingFragment) this;
            fragment.prefUtils = (PreferenceStore) ((EventListenerSet) injector).parent.preferenceStoreProvider.get();
        }
    }
}
