package app.ui.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.fillMaxWidth
import com.pridatra.muslimprayer.R
import androidx.compose.ui.unit.sp

object UiHelpers {
    /** A one-line search field holding its own text; each edit goes to [onChange]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun searchField(modifier: androidx.compose.ui.Modifier?, onChange: Function1<Any?, Unit>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val f: @androidx.compose.runtime.Composable () -> Unit = {
            var text by androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf("") }
            androidx.compose.material3.OutlinedTextField(
                value = text, onValueChange = { text = it; onChange(it) },
                modifier = (modifier ?: androidx.compose.ui.Modifier).then(androidx.compose.foundation.layout.d_2.f(androidx.compose.ui.Modifier, 1f)),
                singleLine = true,
                placeholder = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.pridatra.muslimprayer.R.string.text_search)) },
            )
        }
        (f as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The number [value] in sp. */
    @JvmStatic
    fun sp(value: Int): androidx.compose.ui.unit.TextUnit = value.sp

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

    /** The map library's rememberMarkerState(position) with an explicit composer (stand-in in stubs/mapstate). */
    @JvmStatic
    fun rememberMarkerState(position: com.google.android.gms.maps.model.LatLng, composer: androidx.compose.runtime.Composer, changed: Int): mapstate.MarkerState =
        mapstate.rememberMarkerState(position, composer, changed)

    /**
     * The map library's MarkerComposable in its compiled form: a marker at [state] drawn by [content],
     * turned by [rotation], described by [title] (the stand-in map in stubs/maps draws these; the
     * other options are taken as given).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun rememberMarkerIcon(
        keys: Array<Any?>, state: mapstate.MarkerState, contentDescription: String?, alpha: Float, anchor: Long,
        draggable: Boolean, flat: Boolean, infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?,
        title: String?, visible: Boolean, zIndex: Float, onClick: Function1<*, *>?, onInfoWindowClick: Function1<*, *>?,
        onInfoWindowClose: Function1<*, *>?, onInfoWindowLongClick: Function1<*, *>?, content: Any,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val f: @androidx.compose.runtime.Composable () -> Unit = {
            maps.MarkerComposable(state, title, rotation, content as @androidx.compose.runtime.Composable () -> Unit)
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

    /**
     * [text] with its digits written the way the screen's language writes them: Arabic-Indic digits
     * when the context's locale is Arabic, else unchanged.
     */
    @JvmStatic
    fun toArabicDigits(context: Context, text: String): String? {
        if (context.resources.configuration.locales[0].language != "ar") return text
        return text.map { if (it in '0'..'9') '\u0660' + (it - '0') else it }.joinToString("")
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
