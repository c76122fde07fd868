package app.di;

import Y.b0_2;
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

public final class NearMosquesContentLambda implements Function2 {
  public final int action;

  public final NearMosquesFragment fragment;

  public NearMosquesContentLambda(NearMosquesFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Y.r_2 composerImpl;
    Y.n_2 composer = (Y.n_2) obj;
    int intValue = ((Number) obj2).intValue() & 3;
    // Action 0 builds the toolbar, action 1 the ad slot, and any other value the mosque list.
    switch (action) {
      case (0):
        // When the low two bits of the second argument equal 2 and C() returns true, Q() is called
        // and nothing is emitted.
        if (intValue == 2 && (composerImpl = (Y.r_2) composer).C()) {
          composerImpl.Q();
          return Unit.a;
        }
        long longValue = v_2.d;
        int i = 2131231291;
        NearMosquesFragment nearMosquesFragment = this.fragment;
        if (nearMosquesFragment.getViewModel2().buffer.isEmpty()) {
          // The fourth toolbar argument is 0 whenever the view model buffer is empty.
          i = 0;
        }
        k0.o_2 modifier = androidx.compose.foundation.a_2.b(k0.l.a, AppColors.toolbarBackground, r0.q_2.a);
        composerImpl = (Y.r_2) composer;
        boolean changed = composerImpl.i(nearMosquesFragment);
        Object onNavigate = composerImpl.L();
        b0_2 empty = Y.m.a;
        // Remembered click handlers are recreated only when the fragment changes
        if (changed || onNavigate == empty) {
          onNavigate = new NearMosquesActionLambda(nearMosquesFragment, 0);
          composerImpl.f0(onNavigate);
        }
        Function0 function = (Function0) onNavigate;
        // Each remembered handler is checked against the fragment on its own, so both stay in the
        // same slot order.
        boolean changedAgain = composerImpl.i(nearMosquesFragment);
        Object onAction = composerImpl.L();
        if (changedAgain || onAction == empty) {
          onAction = new NearMosquesActionLambda(nearMosquesFragment, 1);
          composerImpl.f0(onAction);
        }
        // Handler action 0 shows the ad and then pops back; action 1 opens prayer settings.
        AppUtils.toolbar(modifier, 2132017800, 2131231221, i, longValue, longValue, function, (Function0) onAction, composerImpl, 221190, 0);
      break;
      case (1):
        if (intValue == 2 && (composerImpl = (Y.r_2) composer).C()) {
          composerImpl.Q();
          return Unit.a;
        }
        NearMosquesFragment nearMosquesFragment2 = this.fragment;
        // Each branch calls V with its own key and then q(false); both branches must keep that
        // pairing.
        if (nearMosquesFragment2.getViewModel2().buffer.isEmpty()) {
          composerImpl = (Y.r_2) composer;
          composerImpl.V(-2135882040);
          composerImpl.q(false);
        } else {
          composerImpl = (Y.r_2) composer;
          composerImpl.V(-2136141510);
          // The ad slot is emitted only when the buffer holds items.
          CrashReporter.AdSlot(null, "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzQ5MTY5NjE3MDA=", "YmFubmVyX2NvbGxhcHNl", AdManager.getAdSize(), false, false, composerImpl, 432, 49);
          composerImpl.q(false);
        }
      break;
      default:
        if (intValue == 2 && (composerImpl = (Y.r_2) composer).C()) {
          composerImpl.Q();
          return Unit.a;
        }
        NearMosquesFragment nearMosquesFragment3 = this.fragment;
        // The list is built from the buffer again on every call of this branch.
        jd.b_2 items = j6.b_2.z(nearMosquesFragment3.getViewModel2().buffer);
        composerImpl = (Y.r_2) composer;
        boolean fragmentChanged = composerImpl.i(nearMosquesFragment3);
        Object onItemEvent = composerImpl.L();
        // The event handler is created again only when the fragment passed to i differs or no
        // value is stored yet.
        if (fragmentChanged || onItemEvent == Y.m.a) {
          onItemEvent = new UiEventHandler(nearMosquesFragment3, 0);
          composerImpl.f0(onItemEvent);
        }
        android.support.v4.media.session.a_2.e(items, (Function1) onItemEvent, composerImpl, 0);
    }
    return Unit.a;
  }
}
