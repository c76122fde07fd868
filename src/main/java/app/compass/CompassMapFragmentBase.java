/*
 * Base for the compass map fragment that wraps its context and injects the preference store once.
 * Both onAttach overloads create the wrapper before injecting, and getContext and the layout
 * inflater hand out wrappers instead of the raw host context.
 */
package app.compass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.FragmentComponentImpl;
import app.pinned.BaseFragment;
import app.util.AppUtils;
import app.support.PreferenceStore;

import com.pridatra.muslimprayer.ui.screen.home.compass.CompassMapFragment;

public abstract class CompassMapFragmentBase extends BaseFragment {
  public Ea.h_2 componentContext;

  public boolean hasParentContext;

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
    Ea.h_2 componentManager = this.componentContext;
    boolean sameContext;
    // sameContext stays true on the first attach, when no wrapper exists yet; on a later attach it
    // is true only if Ea.f_2.b of the stored wrapper returns this same activity.
    if (componentManager != null && Ea.f_2.b(componentManager) != activity) {
      sameContext = false;
    } else {
      sameContext = true;
    }
    y3.a_2.j(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    ensureInjected();
  }

  public final void ensureComponentManager() {
    if (this.componentContext == null) {
      this.componentContext = new Ea.h_2(super.getContext(), this);
      this.hasParentContext = AppUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and a false flag from isGetContextFixDisabled, null is returned;
    // otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !this.hasParentContext) {
      return null;
    } else {
      ensureComponentManager();
      return this.componentContext;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
    // Each call builds a fresh wrapper around the inflater, unlike getContext, which reuses one.
    return cloneInContext.cloneInContext(new Ea.h_2(cloneInContext, this));
  }

  @Override
  public final void ensureInjected() {
    // The flag is set before the lookup, so repeated attaches inject only once; the cast to
    // CompassMapFragment requires that this object is that subclass.
    if (!this.injected) {
      this.injected = true;
      EventListenerStorageIbm storage = (EventListenerStorageIbm) componentManagerGenerated();
      ((CompassMapFragment) this).prefUtils =
          (PreferenceStore) ((FragmentComponentImpl) storage).singletonComponent.preferenceStoreProvider.get();
    }
  }
}
