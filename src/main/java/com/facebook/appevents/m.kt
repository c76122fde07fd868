package com.facebook.appevents

import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import android.os.Handler
import android.os.Looper

/** Grab-bag of small helpers that the app calls by this name. */
object m {
    private val main = Handler(Looper.getMainLooper())

    /** Runs [task] later on the main thread. */
    @JvmStatic
    fun P(task: Runnable) {
        main.post(task)
    }

    /** Modifier.clip(shape). */
    @JvmStatic
    fun n(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.clip(shape)

    /** Whether some activity can be started for [intent]. */
    @JvmStatic
    fun F(context: android.content.Context, intent: android.content.Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null

    /** Dagger's DaggerCollections/Preconditions.checkNonnegative(value, name). */
    @JvmStatic
    fun m(value: Int, name: String): Int {
        if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        return value
    }
    /**
     * The app's screen scaffold: a Material 3 Scaffold whose content is covered by a
     * progress indicator while [isLoading]. An unspecified [containerColor] keeps the theme's
     * background.
     */
    @Composable
    @JvmStatic
    fun b(
        modifier: Modifier = Modifier,
        isLoading: Boolean = false,
        topBar: @Composable () -> Unit = {},
        bottomBar: @Composable () -> Unit = {},
        snackbarHost: (@Composable () -> Unit)? = null,
        containerColor: Color = Color.Unspecified,
        floatingActionButton: (@Composable () -> Unit)? = null,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            bottomBar = bottomBar,
            snackbarHost = snackbarHost ?: {},
            floatingActionButton = floatingActionButton ?: {},
            containerColor = if (containerColor == Color.Unspecified) MaterialTheme.colorScheme.background else containerColor,
        ) { padding ->
            content(padding)
            if (isLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    }

    /**
     * [b] in its compiled form, for decompiled callers that pass the composer, the changed flags
     * and the default mask by hand (bit i set = argument i left at its default). The slot
     * arguments are composable lambdas (Function2 of composer and changed, content too: it is laid
     * out inside the scaffold's padding).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        modifier: Modifier?, isLoading: Boolean, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        containerColor: Long, floatingActionButton: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val f: @Composable () -> Unit = {
            b(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                isLoading = defaults and 2 == 0 && isLoading,
                topBar = (if (defaults and 4 != 0) null else topBar as (@Composable () -> Unit)?) ?: {},
                bottomBar = (if (defaults and 8 != 0) null else bottomBar as (@Composable () -> Unit)?) ?: {},
                snackbarHost = if (defaults and 16 != 0) null else snackbarHost as (@Composable () -> Unit)?,
                containerColor = if (defaults and 32 != 0) Color.Unspecified else Color(containerColor.toULong()),
                floatingActionButton = if (defaults and 64 != 0) null else floatingActionButton as (@Composable () -> Unit)?,
                content = { padding -> Box(Modifier.padding(padding)) { (content as @Composable () -> Unit)() } },
            )
        }
        (f as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * A native-ad slot (the onboarding ad page, the checked-state card): [loader] holds the
     * ad, [layoutId] is the ad's layout and [loadingLayoutId] the one shown while it loads. No ad
     * ever loads in this build (app/ads/loaders/AdLoader.kt), so the slot shows only its background
     * ([modifier]); [reload] and [checked] are the callers' reload hook and selection flag.
     */
    @Composable
    @JvmStatic
    fun h(
        modifier: Modifier,
        loader: Any?,
        layoutId: Int,
        extra: Any? = null,
        loadingLayoutId: Int = 0,
        background: Long = 0L,
        index: Int = 0,
        flag: Boolean = false,
        reload: (() -> Any?)? = null,
        checked: Boolean = false,
    ) {
        Box(modifier)
    }

    /** Modifier.clipToBounds() (the counter's turned wheel pager). */
    @JvmStatic
    fun o(modifier: Modifier): Modifier = modifier.clipToBounds()
}

