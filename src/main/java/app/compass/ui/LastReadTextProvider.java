/*
 * Produces a last-read label from the SurahPlaying singleton. Variant 0 reads the audio position
 * and any other variant reads the Quran text position. A last-read value of 0 counts as never read
 * and is shown as "--:--". Any other value is formatted by DateUtils.getRelativeTime with the
 * stored Context.
 */
package app.compass.ui;

import android.content.Context;

import app.support.DateUtils;

import com.pridatra.muslimprayer.domain.model.quran.SurahPlaying;

import kotlin.jvm.functions.Function0;

public final class LastReadTextProvider implements Function0 {
    public final int switching_field;
    public final Context context;

    public LastReadTextProvider(Context context, int i) {
        this.switching_field = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                SurahPlaying surahPlaying = SurahPlaying.INSTANCE;
                // The singleton is read when the function is invoked, so the label reflects the
                // position at that moment.
                return surahPlaying.getAudioCurrent().getLastRead() != 0 ? DateUtils.getRelativeTime(this.context, surahPlaying.getAudioCurrent().getLastRead()) : "--:--";
            default:
                SurahPlaying surahPlaying2 = SurahPlaying.INSTANCE;
                return surahPlaying2.getQuranCurrent().getLastRead() != 0 ? DateUtils.getRelativeTime(this.context, surahPlaying2.getQuranCurrent().getLastRead()) : "--:--";
        }
    }
}
