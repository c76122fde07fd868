package permission;

import Ea.h_2;

import data.AppRepository;

import di.FragmentComponentImpl;

import app.pinned.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pridatra.muslimprayer.ui.screen.permission_fo.PermissionFragment;

public abstract class PermissionBaseFragment extends BaseFragment {

  public h_2 componentContext;
  public boolean hasInjectionContext;
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    this.ensureInjected();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    h_2 componentContext = this.componentContext;
    // The context wrapper is built once, so a second attach passes only when no wrapper exists yet
    // or it belongs to the same activity.
    y3.a_2.j(componentContext == null || Ea.f_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    this.ensureInjected();
  }

  public final void initComponentManager() {
    // Only the first call builds the wrapper and records the injection flag; later calls keep
    // both.
    if (this.componentContext == null) {
      Context base = super.getContext();
      componentContext = new h_2(base, this);
      hasInjectionContext = P5.b_2.x(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only when there is no base context and no injection context; otherwise always the
    // wrapper, built on demand.
    if (super.getContext() == null && !hasInjectionContext) {
      return null;
    } else {
      this.initComponentManager();
      return this.componentContext;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater gets its own wrapper around the inflater returned by the framework.
    return inflater.cloneInContext(new h_2(inflater, this));
  }

  // Injects the fragment's dependency once, on first attach.
  @Override
  public final void ensureInjected() {
    // The flag is set before the lookup, so a failure there is not retried on a later attach. The
    // cast below needs this to be a PermissionFragment.
    if (!this.injected) {
      this.injected = true;
      PermissionFragment_GeneratedInjector injector = (PermissionFragment_GeneratedInjector) this.componentManagerGenerated();
      ((PermissionFragment) this).appRepository = (AppRepository) ((FragmentComponentImpl) injector).singletonComponent.appRepositoryProvider.get();
    }
  }

}
