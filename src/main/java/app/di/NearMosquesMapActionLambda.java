/*
 * Toolbar callback for NearMosquesMapFragment. Code 0 shows the active ad and passes a code-1
 * instance as its callback, and every other code pops the fragment's back stack.
 */
package app.di;

import com.pridatra.muslimprayer.ui.screen.near_mosques.NearMosquesMapFragment;

import app.ads.AdManager;
import app.ads.loaders.AdLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NearMosquesMapActionLambda implements Function0 {
  public final int action;

  public final NearMosquesMapFragment fragment;

  public NearMosquesMapActionLambda(NearMosquesMapFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (action) {
      default:
      fragment.popBackStackSafely();
      break;
      case (0):
        AdLoader activeLoader = AdManager.INSTANCE.getActiveLoader();
        NearMosquesMapFragment nearMosquesMapFragment = fragment;
        // The code-1 callback reaches the default branch, so the map screen is left once the
        // loader invokes it.
        activeLoader.show(nearMosquesMapFragment.getActivity(), AdManager.INSTANCE.hasEnoughLaunches(), new NearMosquesMapActionLambda(nearMosquesMapFragment, 1));
    }
    return Unit.INSTANCE;
  }
}
