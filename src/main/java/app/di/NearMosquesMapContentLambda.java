/*
 * Composable bodies for NearMosquesMapFragment, picked by action code. Code 0 draws the toolbar,
 * whose remembered handler shows the ad. Any other code draws CrashReporter.MosquesMap from the
 * view model's buffer and the last stored latitude and longitude. Both branches skip when Compose
 * allows it.
 */
package app.di;

import app.input.AppUtils;
import app.theme.AppColors;
import app.compose.CrashReporter;

import com.pridatra.muslimprayer.ui.screen.near_mosques.NearMosquesMapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.v_2;
import com.pridatra.muslimprayer.R;

public final class NearMosquesMapContentLambda implements Function2 {
  public final int action;

  public final NearMosquesMapFragment fragment;

  public NearMosquesMapContentLambda(NearMosquesMapFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composerImpl;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    // Low two bits of the changed flags; 2 with a skipping composer skips the branch.
    int intValue = ((Number) obj2).intValue() & 3;
    switch (action) {
      default:
        if (intValue == 2 && (composerImpl = composer).getSkipping()) {
          composerImpl.skipToGroupEnd();
          return Unit.INSTANCE;
        }
        NearMosquesMapFragment nearMosquesMapFragment = this.fragment;
        // The buffer is copied with toList, and both coordinates are read from prefUtils on each
        // recomposition, so the map receives whatever position was stored last.
        CrashReporter.MosquesMap(kotlin.collections.CollectionsKt.toList(((LocationViewModel) nearMosquesMapFragment.viewModel6.getValue()).getBuffer()), nearMosquesMapFragment.getPrefUtils().getLastLatitude(), nearMosquesMapFragment.getPrefUtils().getLastLongitude(), composer, 0);
      break;
      case (0):
        if (intValue == 2 && (composerImpl = composer).getSkipping()) {
          composerImpl.skipToGroupEnd();
          return Unit.INSTANCE;
        }
        long longValue = v_2.d;
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.Modifier.Companion, AppColors.toolbarBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        composerImpl = composer;
        NearMosquesMapFragment mapFragment = this.fragment;
        boolean changed = composerImpl.changed(mapFragment);
        Object onNavigate = composerImpl.rememberedValue();
        // The remembered click handler is recreated only when the fragment changes
        if (changed || onNavigate == Y.m.a) {
          onNavigate = new NearMosquesMapActionLambda(mapFragment, 0);
          composerImpl.updateRememberedValue(onNavigate);
        }
        // Unlike the list screen's toolbar, the drawable argument is 0 and the second handler is
        // null, so only the back handler is passed.
        AppUtils.toolbar(modifier, R.string.near_mosques_title, R.drawable.ic_toolbar_back, 0, longValue, longValue, (Function0) onNavigate, null, composerImpl, 221190, 136);
    }
    return Unit.INSTANCE;
  }
}
