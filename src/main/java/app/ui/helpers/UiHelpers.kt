package app.ui.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import com.pridatra.muslimprayer.R

object UiHelpers {
    /** The number [value] in sp. */
    @JvmStatic
    fun sp(value: Int): androidx.compose.ui.unit.TextUnit = y3.a_2.s(value)

    /** A TextUnit from its packed type ([type], e.g. 1L shl 32 for sp) and [value]. */
    @JvmStatic
    fun textUnit(type: Long, value: Float): androidx.compose.ui.unit.TextUnit =
        if (type == 8589934592L) androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
        else androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)

    /** Image(painterResource(drawableRes)) in [modifier], scaled by [contentScale], with an explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun image(
        modifier: androidx.compose.ui.Modifier, drawableRes: Int, contentScale: androidx.compose.ui.layout.ContentScale?,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int
    ) {
        val f: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.Image(
                painter = androidx.compose.ui.res.painterResource(drawableRes),
                contentDescription = null,
                modifier = modifier,
                contentScale = contentScale ?: androidx.compose.ui.layout.ContentScale.Fit
            )
        }
        (f as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The Quran reader's player row for [surah]: the favourite heart ([isFavorite], [onMark]),
     * previous and next ([onPrevious], [onNext]) and play/pause, which hands [onPlay] the wanted state.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SurahPlayerControls(
        surah: com.pridatra.muslimprayer.domain.model.quran.Surah, isFavorite: Boolean, onMark: () -> Unit,
        onPrevious: () -> Unit, onNext: () -> Unit, onPlay: (Any) -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val f: @androidx.compose.runtime.Composable () -> Unit = {
            val playing = com.pridatra.muslimprayer.domain.model.quran.SurahPlaying.isPlaying
            androidx.compose.foundation.layout.Row(
                androidx.compose.ui.Modifier.fillMaxWidth(),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                androidx.compose.material3.IconButton(onClick = onMark) {
                    androidx.compose.material3.Icon(
                        androidx.compose.ui.res.painterResource(if (isFavorite) R.drawable.ic_favorite_filled_red else R.drawable.ic_favorite_border_red),
                        surah.englishName, tint = androidx.compose.ui.graphics.Color.Unspecified,
                    )
                }
                androidx.compose.material3.TextButton(onClick = onPrevious) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.quran_previous)) }
                androidx.compose.material3.Button(onClick = { onPlay(!playing) }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(if (playing) R.string.quran_pause else R.string.quran_play))
                }
                androidx.compose.material3.TextButton(onClick = onNext) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.quran_next)) }
            }
        }
        (f as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Opens the app's page in the store (market: link, opened by the store app or a browser). */
    @JvmStatic
    fun createRateAppIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /** A feedback e-mail carrying the star [rating] and the user's [content]. */
    @JvmStatic
    fun createFeedbackEmailIntent(context: Context, rating: Int, content: String): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, "Feedback " + context.packageName + " (" + rating + "/5)")
            .putExtra(Intent.EXTRA_TEXT, content)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * The shortcut listeners declared in the app's manifest (meta-data
     * androidx.core.content.pm.shortcut_listener_impl), found once and kept here.
     */
    @JvmField
    var cache: List<ShortcutListener>? = null

    /** ShortcutManagerCompat's shortcut saver: this app keeps no saved shortcuts, so there is none. */
    @JvmStatic
    fun getShortcutSaver(context: Context): Any? = null
}
