/*
 * Base for the compass theme fragment that supplies a context wrapper created on first use and
 * serves it from getContext and the layout inflater. It also injects the preference store into the
 * fragment once it attaches.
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

import com.pridatra.muslimprayer.ui.screen.home.compass.CompassThemeFragment;

public abstract class CompassThemeFragmentBase extends BaseFragment {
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
    // On a repeat attach, sameContext is false when Ea.f_2.b of the existing wrapper is not this
    // activity; the first attach always passes true.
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
      // hasParentContext is set once, together with the wrapper, from isGetContextFixDisabled, and
      // later decides whether getContext may return null.
      this.hasParentContext = AppUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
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
    // A new wrapper is made on every call, around the inflater rather than the host context.
    return cloneInContext.cloneInContext(new Ea.h_2(cloneInContext, this));
  }

  @Override
  public final void ensureInjected() {
    if (!this.injected) {
      // Setting injected first stops nested or repeated attaches from injecting twice; the cast
      // means only a CompassThemeFragment may extend this class without failing here.
      this.injected = true;
      CompassThemeFragmentInjector injector = (CompassThemeFragmentInjector) componentManagerGenerated();
      ((CompassThemeFragment) this).prefUtils =
          (PreferenceStore) ((FragmentComponentImpl) injector).singletonComponent.preferenceStoreProvider.get();
    }
  }
}
