/*
 * Attach-time setup for NearMosquesMapFragment that follows NearMosquesFragmentBase. It keeps its
 * manager in componentManager3 and casts the component to DiMembersInjector. Attaching builds the
 * Ea.h_2 manager if it is absent and injects prefUtils once.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.pinned.BaseFragment;
import app.support.PreferenceStore;
import app.di2.EventListenerSet;
import com.pridatra.muslimprayer.ui.screen.near_mosques.NearMosquesMapFragment;

public abstract class NearMosquesMapFragmentBase extends BaseFragment {
  public Ea.h_2 componentManager3;

  public boolean componentContextRequired;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    ensureInjected();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Ea.h_2 componentManager = componentManager3;
    // Fails only when a manager already exists whose Ea.f_2.b differs from this activity.
    y3.a_2.j(componentManager == null || Ea.f_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    ensureInjected();
  }

  public final void initComponentManager() {
    if (componentManager3 == null) {
      Context context = super.getContext();
      componentManager3 = new Ea.h_2(context, this);
      // Fixed when the manager is first built and never recomputed afterwards.
      componentContextRequired = app.util.AppUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // For example, with a null base context and the flag false, null is returned and no manager is
    // built.
    if (super.getContext() == null && !componentContextRequired) {
      return null;
    }
    initComponentManager();
    return componentManager3;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    return layoutInflater.cloneInContext(new Ea.h_2(layoutInflater, this));
  }

  /**
   * Ensures that this Fragment has been injected.
   */
  @Override
  public final void ensureInjected() {
    if (!injected) {
      // Set first so that a later onAttach skips the provider lookup.
      injected = true;
      DiMembersInjector mapComponent = (DiMembersInjector) generatedComponent();
      NearMosquesMapFragment nearMosquesMapFragment = (NearMosquesMapFragment) this;
      nearMosquesMapFragment.prefUtils = (PreferenceStore) ((EventListenerSet) mapComponent).parent.preferenceStoreProvider.get();
    }
  }
}
