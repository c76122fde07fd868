/*
 * Builds composable bodies for one screen, selected by kind. Kind 1 wraps kind 0 in the app theme
 * and keeps a launched task keyed on three dialog flags of the fragment. Kind 0 provides
 * composition locals and wires the permission, settings, loading, rating and back handlers to the
 * fragment and an input controller. Any other kind draws a scrollbar column of language items. The
 * meaning of primary and secondary changes with kind, so each kind must be built with the pair it
 * casts to.
 */
package app.pinned

import android.support.v4.media.session.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import app.activity.ActivityLocal
import app.back.BackHandlers
import app.baseui.BaseUiLocal
import app.compose.ComposeHelpers
import app.compose.LaunchedTask
import app.compose.RememberDefaults
import app.compose.UiComposer
import app.compose.UiComposerImpl
import app.composable.ComposableLambdas
import app.content.LanguageItemContent
import app.content.ScreenContent
import app.firebase.FirebaseSource
import app.input.InputController
import app.lists.ScrollListState
import app.loading.LoadingOverlay
import app.overscroll.OverscrollLocal
import app.rating.RatingDialog
import app.scrollbar.ScrollbarStyle
import app.revenuecat.UiState
import app.theme.AppColors
import app.theme.AppTheme
import app.ui.EmptyModifier
import app.widgets.Widgets
import com.facebook.internal.L_2
import com.pridatra.muslimprayer.ui.screen.language.LanguageFragment
import com.pridatra.muslimprayer.R

class LanguageScreenContent(val kind: Int, val primary: Any?, val secondary: Any?) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as UiComposer
                // Skip recomposition when nothing has changed.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).skipping) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val fragment = primary as BaseFragment
                    val locals = arrayOf(
                        BaseUiLocal.LOCAL.provides(fragment),
                        OverscrollLocal.LOCAL.provides(null),
                        ActivityLocal.LOCAL.provides(fragment.requireActivity()),
                    )
                    // The fragment is supplied as the base UI local and the host activity as the
                    // activity local, while the overscroll local is set to null, so the remembered
                    // ScreenContent body reads these values.
                    ComposeHelpers.provideLocals(
                        locals,
                        ComposableLambdas.rememberLambda(1256280282, ScreenContent(fragment, 1), composer),
                        composer,
                        56
                    )
                    val impl = composer as UiComposerImpl
                    // Every remember block in this method reads the next slot through
                    // rememberedValue in call order, so the blocks must stay in the same order and
                    // must never run conditionally. A stored value is reused unless the captured
                    // instance changed or the slot is still empty, which keeps each callback's
                    // identity across recompositions.
                    val firstChanged = impl.changedInstance(fragment)
                    var firstCallback = impl.rememberedValue()
                    val empty = RememberDefaults.EMPTY
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = PermissionRequestHandler(fragment, 0)
                        impl.updateRememberedValue(firstCallback)
                    }
                    val secondChanged = impl.changedInstance(fragment)
                    var secondCallback = impl.rememberedValue()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = PermissionRequestHandler(fragment, 1)
                        impl.updateRememberedValue(secondCallback)
                    }
                    // The two permission callbacks capture the same fragment and differ only by
                    // their kind, 0 and 1.
                    L_2.b(
                        fragment.permissionState,
                        firstCallback as (Any?) -> Unit,
                        secondCallback as (Any?) -> Unit,
                        impl,
                        0
                    )

                    // The settings dialog is shown while loadingState holds true, and the cast
                    // needs that state to hold a Boolean.
                    val confirmVisible = fragment.loadingState.value as Boolean
                    val confirmChanged = impl.changedInstance(fragment)
                    var onConfirm = impl.rememberedValue()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = SettingsActionHandler(fragment, 0)
                        impl.updateRememberedValue(onConfirm)
                    }
                    val dismissChanged = impl.changedInstance(fragment)
                    var onDismiss = impl.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = SettingsActionHandler(fragment, 1)
                        impl.updateRememberedValue(onDismiss)
                    }
                    // Confirm and dismiss map to SettingsActionHandler kinds 0 and 1, each
                    // remembered per fragment.
                    FirebaseSource.confirmDialog(
                        confirmVisible,
                        R.string.permission_required_title,
                        R.string.permission_required_message,
                        onConfirm as () -> Unit,
                        onDismiss as () -> Unit,
                        impl,
                        0
                    )

                    // Collecting the fetch status as state makes this recompose on each change;
                    // the dialog is shown only while the status equals UiState.Fetching.
                    Widgets.loadingDialog(
                        ComposeHelpers.collectAsState(fragment.viewModel.revenueCat.fetchStatus, impl).value == UiState.Fetching,
                        R.string.loading_please_wait,
                        null,
                        impl,
                        0
                    )
                    LoadingOverlay.render(fragment.loadingVisible.value as Boolean, impl, 0)

                    // The rating dialog is driven by dismissedState, and its three actions use
                    // SettingsActionHandler kinds 2, 3 and 4.
                    val ratingVisible = fragment.dismissedState.value as Boolean
                    val rateChanged = impl.changedInstance(fragment)
                    var onRate = impl.rememberedValue()
                    if (rateChanged || onRate === empty) {
                        onRate = SettingsActionHandler(fragment, 2)
                        impl.updateRememberedValue(onRate)
                    }
                    val laterChanged = impl.changedInstance(fragment)
                    var onLater = impl.rememberedValue()
                    if (laterChanged || onLater === empty) {
                        onLater = SettingsActionHandler(fragment, 3)
                        impl.updateRememberedValue(onLater)
                    }
                    val closeChanged = impl.changedInstance(fragment)
                    var onClose = impl.rememberedValue()
                    if (closeChanged || onClose === empty) {
                        onClose = SettingsActionHandler(fragment, 4)
                        impl.updateRememberedValue(onClose)
                    }
                    RatingDialog.render(
                        ratingVisible,
                        onRate as () -> Unit,
                        onLater as () -> Unit,
                        onClose as () -> Unit,
                        impl,
                        0
                    )

                    // Back handling is disabled while the search state is true.
                    val backEnabled = !(a_2.p(fragment.viewModel.searchOpen, impl).value as Boolean)
                    val controller = secondary as InputController
                    val controllerChanged = impl.changedInstance(controller)
                    var onBack = impl.rememberedValue()
                    // This action is keyed on the controller instead of the fragment, so it is
                    // rebuilt only when a different controller instance arrives.
                    if (controllerChanged || onBack === empty) {
                        onBack = ControllerAction(controller, 0)
                        impl.updateRememberedValue(onBack)
                    }
                    BackHandlers.handleBack(backEnabled, onBack as () -> Unit, impl, 0)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as UiComposer
                // Skip recomposition when nothing has changed.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).skipping) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val controller = secondary as InputController
                    val fragment = primary as BaseFragment
                    // The nested kind-0 body receives the same fragment and controller, which are
                    // the types kind 0 casts primary and secondary to.
                    AppTheme.apply(
                        false,
                        ComposableLambdas.rememberLambda(930405786, LanguageScreenContent(0, fragment, controller), composer),
                        composer,
                        48
                    )
                    // These reads are the keys of the task below: when any of the three flags
                    // flips, for example dismissedState going from false to true, a new task is
                    // created.
                    val ready = fragment.dismissedState.value as Boolean
                    val rationale = fragment.showRationale.value as Boolean
                    val confirm = fragment.loadingState.value as Boolean
                    val impl = composer as UiComposerImpl
                    val fragmentChanged = impl.changedInstance(fragment)
                    var effect = impl.rememberedValue()
                    val empty = RememberDefaults.EMPTY
                    if (fragmentChanged || effect === empty) {
                        // The effect body is remembered per fragment and later handed to the task
                        // together with the composition's effect context.
                        effect = FragmentEffect(fragment, null)
                        impl.updateRememberedValue(effect)
                    }
                    val context = ComposeHelpers.effectContext(impl)
                    // Restart the effect whenever one of the dialog states changes.
                    val keysChanged = impl.changed(ready) or impl.changed(rationale) or impl.changed(confirm)
                    var task = impl.rememberedValue()
                    if (keysChanged || task === empty) {
                        task = LaunchedTask(context, effect as (Any?, Any?) -> Any?)
                        impl.updateRememberedValue(task)
                    }
                }
                return Unit
            }
            else -> {
                val composer = p1 as UiComposer
                // Skip recomposition when nothing has changed.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).skipping) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = d_2.d(EmptyModifier.INSTANCE, 1.0f)
                    // The value 5 goes both to the modifier call and to the scrollbar style below,
                    // so changing one without the other makes the two differ.
                    val padding = 5f
                    val paddedModifier = b_2.j(modifier, padding, 0.0f, 2)
                    // The list state is read from a shared LanguageFragment holder rather than
                    // from this instance, and the cast needs it to be a ScrollListState.
                    val listState = LanguageFragment.listState.value as ScrollListState
                    val defaults = ScrollbarStyle.DEFAULT
                    val color = AppColors.accent
                    // The default style is copied argument by argument. Only the third argument is
                    // set to true, the fourth to 0 and the fifth to the shared padding, and the
                    // accent colour fills both colour slots.
                    val style = ScrollbarStyle(
                        defaults.enabled,
                        defaults.side,
                        true,
                        0f,
                        padding,
                        defaults.thumbShape,
                        defaults.thumbMinLength,
                        defaults.thumbMaxLength,
                        color,
                        color,
                        defaults.selectionMode,
                        defaults.selectionActionable,
                        defaults.hideDelayMillis,
                        defaults.hideDisplacement,
                        defaults.hideEasingAnimation,
                        defaults.durationAnimationMillis
                    )
                    // For this kind primary is the selected language string and secondary the
                    // selection callback, and LanguageItemContent receives both of them.
                    val selectedLanguage = primary as String
                    val onSelect = secondary as (Any?) -> Unit
                    Widgets.scrollbarColumn(
                        listState,
                        paddedModifier,
                        style,
                        null,
                        ComposableLambdas.rememberLambda(-2033283461, LanguageItemContent(selectedLanguage, onSelect), composer),
                        composer,
                        24624
                    )
                }
                return Unit
            }
        }
    }
}
