/*
 * Compose content for banner ads: each shared instance, picked by kind, calls
 * CrashReporter.bannerAd with fixed encoded identifiers and the size from AdManager, unless
 * Compose lets the call be skipped.
 */
package app.compass;

import Y.Composer;
import Y.ComposerImpl;

import app.ads.AdManager;
import app.ads.CrashReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerLambda implements Function2 {

  /**
   * There are two shared instances, kind 0 and kind 1, and kind decides the branch taken in
   * invoke.
   */
  public static final BannerLambda collapsed = new BannerLambda(0);
  public static final BannerLambda expanded  = new BannerLambda(1);

  public final int kind;

  public BannerLambda(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedFlags) {
    Composer composer;
    if (kind == 0) {
      composer = (Composer) composerObj;
      // The ad is drawn unless the low two bits of changedFlags are 2 and the composer reports it
      // can skip, in which case the composer's Q() is called instead.
      if ((((Number) changedFlags).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
        ((ComposerImpl) composer).Q();
      } else {
        CrashReporter.bannerAd(null, "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzQ5MTY5NjE3MDA=", "YmFubmVyX2NvbGxhcHNl", AdManager.getBannerSize(), false, false, composer, 432, 49);
      }
      return Unit.a;

    } else {
      composer = (Composer) composerObj;
      if ((((Number) changedFlags).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
        ((ComposerImpl) composer).Q();
      } else {
        CrashReporter.bannerAd(null, "Y2EtYXBwLXB1Yi04NzM2MDI2MTExMjk4Mjk5LzQ5MTY5NjE3MDA=", "YmFubmVyX2NvbGxhcHNl", AdManager.getBannerSize(), false, false, composer, 432, 49);
      }
    }
    return Unit.a;
  }
}
