/*
 * Composable bodies for NearMosquesFragment, with one class picking a branch by action code. Code
 * 0 draws the toolbar, code 1 draws a banner ad slot, and any other code draws the item list from
 * the view model's buffer. Each branch first honours Compose skipping. The toolbar and list
 * branches keep their handlers in remembered slots, so recomposition reuses them while the
 * fragment stays the same. Both the toolbar drawable and the ad slot appear only once the buffer
 * holds items.
 */
package app.di;


import app.input.AppUtils;
import app.theme.AppColors;
import app.compose.CrashReporter;
import app.ads.AdManager;

import com.pridatra.muslimprayer.ui.screen.near_mosques.NearMosquesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import r0.v_2;
import com.pridatra.muslimprayer.R;

public final class NearMosquesContentLambda implements Function2 {
  public final int action;

  public final NearMosquesFragment fragment;

  public NearMosquesContentLambda(NearMosquesFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composerImpl;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    // Low two bits of the changed flags; 2 with a skipping composer skips the chosen branch.
    int intValue = ((Number) obj2).intValue() & 3;
    switch (action) {
      case (0):
        if (intValue == 2 && (composerImpl = composer).getSkipping()) {
          composerImpl.skipToGroupEnd();
          return Unit.INSTANCE;
        }
        long longValue = v_2.d;
        int i = R.drawable.ic_mosque_map;
        NearMosquesFragment nearMosquesFragment = this.fragment;
        // For example, a buffer with zero items passes 0 as the drawable id, and one or more items
        // pass R.drawable.ic_mosque_map.
        if (nearMosquesFragment.getViewModel2().getBuffer().isEmpty()) {
          i = 0;
        }
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.Modifier.Companion, AppColors.toolbarBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        composerImpl = composer;
        boolean changed = composerImpl.changed(nearMosquesFragment);
        Object onNavigate = composerImpl.rememberedValue();
        Object empty = Y.m.a;
        // Remembered click handlers are recreated only when the fragment changes
        if (changed || onNavigate == empty) {
          onNavigate = new NearMosquesActionLambda(nearMosquesFragment, 0);
          composerImpl.updateRememberedValue(onNavigate);
        }
        Function0 function = (Function0) onNavigate;
        // Remembered slots are matched by call order, so this second changed/rememberedValue pair
        // belongs to the code-1 handler. Reordering these calls would swap the stored handlers.
        boolean changedAgain = composerImpl.changed(nearMosquesFragment);
        Object onAction = composerImpl.rememberedValue();
        if (changedAgain || onAction == empty) {
          onAction = new NearMosquesActionLambda(nearMosquesFragment, 1);
          composerImpl.updateRememberedValue(onAction);
        }
        // Handler action 0 shows the ad and then pops back; action 1 (its icon shown once mosques
        // are found) opens nav_prayer_settings, the mosque map.
        AppUtils.toolbar(modifier, R.string.near_mosques_title, R.drawable.ic_toolbar_back, i, longValue, longValue, function, (Function0) onAction, composerImpl, 221190, 0);
      break;
      case (1):
        if (intValue == 2 && (composerImpl = composer).getSkipping()) {
          composerImpl.skipToGroupEnd();
          return Unit.INSTANCE;
        }
        NearMosquesFragment nearMosquesFragment2 = this.fragment;
        if (nearMosquesFragment2.getViewModel2().getBuffer().isEmpty()) {
          composerImpl = composer;
          // Each outcome opens its own keyed replace group, so switching between empty and
          // non-empty replaces the group content cleanly; the empty case leaves its group blank.
          composerImpl.startReplaceGroup(-2135882040);
          composerImpl.endReplaceGroup();
        } else {
          composerImpl = composer;
          composerImpl.startReplaceGroup(-2136141510);
          CrashReporter.AdSlot(null, "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzQ5MTY5NjE3MDA=", "YmFubmVyX2NvbGxhcHNl", AdManager.INSTANCE.getBannerSize(), false, false, composerImpl, 432, 49);
          composerImpl.endReplaceGroup();
        }
      break;
      default:
        if (intValue == 2 && (composerImpl = composer).getSkipping()) {
          composerImpl.skipToGroupEnd();
          return Unit.INSTANCE;
        }
        NearMosquesFragment nearMosquesFragment3 = this.fragment;
        // toList copies the buffer, so the list composable receives a snapshot rather than the
        // live buffer.
        java.util.List items = kotlin.collections.CollectionsKt.toList(nearMosquesFragment3.getViewModel2().getBuffer());
        composerImpl = composer;
        boolean fragmentChanged = composerImpl.changed(nearMosquesFragment3);
        Object onItemEvent = composerImpl.rememberedValue();
        if (fragmentChanged || onItemEvent == Y.m.a) {
          // The code-0 UiEventHandler is remembered per fragment, in the same way as the toolbar
          // handlers.
          onItemEvent = new UiEventHandler(nearMosquesFragment3, 0);
          composerImpl.updateRememberedValue(onItemEvent);
        }
        android.support.v4.media.session.a_2.e(items, (Function1) onItemEvent, composerImpl, 0);
    }
    return Unit.INSTANCE;
  }
}
