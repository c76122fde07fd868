/*
 * Runs when a compass is chosen: it writes the id into the view model's selected tab, saves it
 * under COMPASS_ID in the fragment's shared preferences, calls the fragment's onCompassSelected,
 * and returns Unit.
 */
package app.compass;

import android.content.SharedPreferences;

import app.home.PrayerViewModel;

import com.pridatra.muslimprayer.ui.screen.home.compass.CompassThemeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompassIdSaver implements Function0 {
  public final int compassId;
  public final CompassThemeFragment fragment;

  public CompassIdSaver(CompassThemeFragment fragment, int compassId) {
    this.fragment = fragment;
    this.compassId = compassId;
  }

  @Override
  public final Object invoke() {
    ((PrayerViewModel) fragment.viewModel3.getValue()).getSelectedTab().setIntValue(compassId);
    SharedPreferences.Editor editor = fragment.getPrefUtils().getPrefs().edit();
    if(editor != null) {
      SharedPreferences.Editor updated = editor.putInt("COMPASS_ID", compassId);
      if(updated != null) {
        // apply() queues the write in the background, so onCompassSelected may run before the
        // value reaches disk.
        updated.apply();
      }
    }

    fragment.onCompassSelected();
    return Unit.INSTANCE;
  }
}
