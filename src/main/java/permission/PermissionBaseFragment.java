package permission;

import app.pinned.BaseFragment;
import app.support.PreferenceStore;
import di.FragmentComponentImpl;
import app.util.AppUtils;
import checks.Checks;
import components.ComponentManager;
import components.ComponentManagerGenerated;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class PermissionBaseFragment extends BaseFragment {

  public ComponentManager componentContext;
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
    ComponentManager componentContext = this.componentContext;
    // The context wrapper is built once, so a second attach passes only when no wrapper exists yet
    // or it belongs to the same activity.
    Checks.checkState(componentContext == null || ComponentManagerGenerated.unwrap(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    this.ensureInjected();
  }

  public final void initComponentManager() {
    // Only the first call builds the wrapper and records the injection flag; later calls keep
    // both.
    if (this.componentContext == null) {
      Context base = super.getContext();
      componentContext = new ComponentManager(base, this);
      hasInjectionContext = AppUtils.isGetContextFixDisabled(super.getContext());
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
    return inflater.cloneInContext(new ComponentManager(inflater, this));
  }

  // Injects the fragment's member once, on first attach: the preference store (provider 0). The
  // application component has no repository of the kind this base was written for, and
  // PermissionFragment reads none.
  @Override
  public final void ensureInjected() {
    // The flag is set before the lookup, so a failure there is not retried on a later attach. The
    // cast below needs the fragment component to implement the injector.
    if (!this.injected) {
      this.injected = true;
      PermissionFragment_GeneratedInjector injector = (PermissionFragment_GeneratedInjector) this.generatedComponent();
      this.prefUtils = (PreferenceStore) ((FragmentComponentImpl) injector).singletonComponent.appProvider.get();
    }
  }

}
