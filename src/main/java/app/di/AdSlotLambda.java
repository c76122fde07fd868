/*
 * Composable body shared through the single INSTANCE that draws one CrashReporter.AdSlot with the
 * banner size from AdManager. It draws nothing when Compose reports nothing changed and the
 * composer allows skipping.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.CrashReporter;
import app.ads.AdManager;

public final class AdSlotLambda implements Function2 {
  public static final AdSlotLambda INSTANCE = new AdSlotLambda();

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composerImpl;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    // Only the low two bits of the changed flags are kept. A value of 2 together with a skipping
    // composer means the last output can be reused, so the group is skipped.
    int intValue = ((Number) obj2).intValue() & 3;
    if (intValue == 2 && (composerImpl = composer).getSkipping()) {
      composerImpl.skipToGroupEnd();
      return Unit.INSTANCE;
    }
    CrashReporter.AdSlot(null, "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzQ5MTY5NjE3MDA=", "YmFubmVyX2NvbGxhcHNl", AdManager.INSTANCE.getBannerSize(), false, false, composer, 432, 49);
    return Unit.INSTANCE;
  }
}
