/*
 * Toolbar callbacks for NearMosquesFragment, where one Function0 class carries the fragment and an
 * action code. NearMosquesContentLambda creates codes 0 and 1 and keeps them in remembered slots.
 * Code 0 in turn creates a code-2 instance as the callback handed to the ad loader.
 */
package app.di;

import com.pridatra.muslimprayer.R;
import com.pridatra.muslimprayer.ui.screen.near_mosques.NearMosquesFragment;

import app.ads.AdManager;
import app.ads.loaders.AdLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NearMosquesActionLambda implements Function0 {
  public final int action;

  public final NearMosquesFragment fragment;

  public NearMosquesActionLambda(NearMosquesFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Action 0 shows the ad, action 1 navigates to nav_prayer_settings (the mosque map), and any
    // other value pops the back stack.
    switch (action) {
      case (0):
        AdLoader activeLoader = AdManager.INSTANCE.getActiveLoader();
        NearMosquesFragment nearMosquesFragment = this.fragment;
        // The callback uses code 2, which reaches the default branch, so the fragment pops its
        // back stack when the loader invokes it.
        activeLoader.show(nearMosquesFragment.getActivity(), AdManager.INSTANCE.hasEnoughLaunches(), new NearMosquesActionLambda(nearMosquesFragment, 2));
      break;
      case (1):
        this.fragment.navigateTo(R.id.nav_prayer_settings, null);
      break;
      default:
        this.fragment.popBackStackSafely();
    }
    return Unit.INSTANCE;
  }
}
