/*
 * Draws one item of a lazy layout, with the type chosen by kind: 0 a surah text row with audio
 * state, 1 a selectable tab, 2 a clickable icon card, and any other kind a selectable category
 * chip. Each branch first builds dirty flags from the item scope and index, skips the item when
 * the composer allows it and nothing changed, and otherwise reads items at index and draws inside
 * its own replace group. owner changes type with kind: a SurahPager with translations, a
 * MutableValue holding the selection, a click callback, or a value passed to CategoryLambda.
 * Remembered values are kept per item slot, so states and click lambdas survive recomposition.
 */
package app.quran.ui

import androidx.lifecycle.h0_2
import app.actions.ClickLambda
import app.base.BaseResources
import app.category.CategoryItem
import app.category.CategoryLambda
import app.collections.ImmutableItems
import app.common.Helpers
import app.corners.CornerShapes
import app.entries.EntryList
import app.functions.AnimatedContentLambda
import app.graphics.Colors
import app.graphics.Shapes
import app.grid.GridItem
import app.lazy.LazyItemScope
import app.material.Texts
import app.modifier.ModifierCompanion
import app.runtime.Composer
import app.runtime.ComposerCompanion
import app.runtime.ComposerImpl
import app.runtime.MutableValue
import app.runtime.RuntimeHelpers
import app.runtime.StateValue
import app.tabs.TabItem
import app.tabs.TabItemLambda
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ThemeModifiers
import app.uikit.UiKit
import app.util4.ViewUtilsBase
import com.pridatra.muslimprayer.domain.model.quran.SurahDetail
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import kotlin.jvm.internal.Lambda

/**
 * Lazy list item content; [kind] selects which kind of item is drawn.
 */
class SurahItemContent(
    val items: List<*>,
    val owner: Any,
    val kind: Int,
) :
    Lambda<Any>(4), AnimatedContentLambda {
    override fun invoke(scope: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any {
        when (kind) {
            0 -> {
                val itemScope = scope as LazyItemScope
                val index = (arg1 as Number).toInt()
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                var dirty: Int
                // Scope bits 0x06: when the caller gives no answer, the composer compares
                // itemScope and records 4 if it changed or 2 if it did not.
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as ComposerImpl).changedInstance(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Index bits 0x30 work the same way, giving 32 for a changed index and 16 for an
                // unchanged one.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                }
                // Skip when neither the scope nor the index changed.
                if ((dirty and 0x93) == 146 && (composer as ComposerImpl).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val surahDetail = (items as ImmutableItems)[index] as SurahDetail
                    // Keeps every change bit except bit 0 and bit 128; shifted right by 3 and
                    // masked with 0xe below, the index's 16 or 32 becomes 2 or 4 for SurahItem's
                    // first argument, while the scope bits drop out. Example: dirty 34 gives 34
                    // and 0x7e = 34, 34 shr 3 = 4, and 4 and 0xe = 4.
                    val itemChanged = dirty and 0x7e
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(1833593783)
                    var playingState = impl.rememberedValue()
                    // The derived state is built only when the slot is empty, so it stays bound to
                    // the SurahDetail seen on the first composition of this slot.
                    if (playingState === ComposerCompanion.empty) {
                        playingState = RuntimeHelpers.derivedStateOf(SurahStateLambda(surahDetail, 2))
                        impl.updateRememberedValue(playingState)
                    }
                    val audioIndex = playingState as StateValue
                    val surahAudio = surahDetail.indexAudio
                    val isPlaying = audioIndex.value as Boolean
                    val arabicText = surahDetail.text
                    // getOrNull yields null when the translation list has no entry at index, and
                    // SurahItem then receives a null translation.
                    val translatedText = (owner as SurahPager).ayahsTranslate.getOrNull(index) as SurahDetail?
                    ViewUtilsBase.SurahItem(
                        index,
                        surahAudio,
                        isPlaying,
                        arabicText,
                        translatedText?.text,
                        impl,
                        (itemChanged shr 3) and 0xe
                    )
                    impl.end(false)
                }
            }
            1 -> {
                val itemScope = scope as LazyItemScope
                val index = (arg1 as Number).toInt()
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as ComposerImpl).changedInstance(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // The mask 0x93 must give 146, so besides an unchanged scope (2) and index (16)
                // the test also needs bit 128 set in changed and bit 1 clear. Example: changed =
                // 128 with both unchanged gives 146 and skips when the composer allows it, while
                // changed = 0 gives 18 and never skips.
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerImpl).getSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // In this branch items is read as an EntryList of TabItem.
                    val tab = (items as EntryList).get(index) as TabItem
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1490868809)
                    var selectedState = impl.rememberedValue()
                    val empty = ComposerCompanion.empty
                    // owner holds the shared selection, and both the derived selected flag and the
                    // click lambda receive it together with the tab.
                    val selection = owner as MutableValue
                    // Created once per slot, so later changes to tab do not rebuild it; the click
                    // lambda below is instead rebuilt when the tab instance changes.
                    if (selectedState === empty) {
                        selectedState = RuntimeHelpers.derivedStateOf(TabItemLambda(tab, selection, 1))
                        impl.updateRememberedValue(selectedState)
                    }
                    val isSelected = selectedState as StateValue
                    val title = BaseResources.stringResource(tab.titleRes, impl)
                    val textStyle = AppTypography.textStyle(600, UiKit.sp(14), 0, impl, 54, 4)
                    // Selected tabs use light text on a primary background with a fully
                    // transparent border, and unselected tabs use dark text on light with an
                    // opaque primary border.
                    val textColor = if (isSelected.value as Boolean) Colors.light else Colors.dark
                    val cardModifier = ThemeModifiers.card(ModifierCompanion.instance)
                    val background: Long
                    if (isSelected.value as Boolean) {
                        impl.startReplaceGroup(-1849191489)
                        background = AppColors.primary(impl)
                        impl.end(false)
                    } else {
                        // Opens and closes an empty group so that both branches leave the same
                        // group structure, even though no composable call is made here.
                        impl.startReplaceGroup(-1849190666)
                        impl.end(false)
                        background = Colors.light
                    }
                    val backgroundModifier =
                        androidx.compose.foundation.a_2.b(cardModifier, background, Shapes.rectangle)
                    val borderModifier = ViewUtilsBase.border(
                        1f,
                        Colors.withAlpha(AppColors.primary(impl), if (isSelected.value as Boolean) 0.0f else 1.0f),
                        backgroundModifier,
                        CornerShapes.rounded
                    )
                    val tabChanged = impl.changedInstance(tab)
                    var onClick = impl.rememberedValue()
                    if (tabChanged || onClick === empty) {
                        onClick = TabItemLambda(tab, selection, 0)
                        impl.updateRememberedValue(onClick)
                    }
                    Texts.Text(
                        title,
                        androidx.compose.foundation.layout.b_2.i(
                            Helpers.clickable(borderModifier, onClick as Function0<*>, impl),
                            16f,
                            10f
                        ),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0,
                        65528
                    )
                    impl.end(false)
                }
            }
            2 -> {
                val itemScope = scope as LazyItemScope
                val index = (arg1 as Number).toInt()
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as ComposerImpl).changedInstance(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerImpl).getSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // items is read as an EntryList of GridItem, and owner as the callback that
                    // ClickLambda receives with the item.
                    val gridItem = (items as EntryList).get(index) as GridItem
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(932704069)
                    val cardModifier = ThemeModifiers.card(
                        androidx.compose.foundation.layout.d_2.m(ModifierCompanion.instance, 52f)
                    )
                    val onSelect = owner as Function1<*, *>
                    // The non-short-circuit or makes both changedInstance checks run on every
                    // composition, so the composer sees the same sequence of checks; the lambda is
                    // rebuilt when either the callback or the item instance changes.
                    val itemChanged = impl.changedInstance(onSelect) or impl.changedInstance(gridItem)
                    var onClick = impl.rememberedValue()
                    if (itemChanged || onClick === ComposerCompanion.empty) {
                        onClick = ClickLambda(16, onSelect, gridItem)
                        impl.updateRememberedValue(onClick)
                    }
                    // The icon card is the only element drawn: its iconRes comes from the
                    // GridItem, and clicks go through the remembered lambda.
                    UiKit.drawableImage(
                        Helpers.clickable(cardModifier, onClick as Function0<*>, impl),
                        gridItem.iconRes,
                        null,
                        impl,
                        0,
                        4
                    )
                    impl.end(false)
                }
            }
            else -> {
                val itemScope = scope as LazyItemScope
                val index = (arg1 as Number).toInt()
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as ComposerImpl).changedInstance(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerImpl).getSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the other branches, items is indexed directly as a List here, and
                    // owner is passed to CategoryLambda together with the category.
                    val category = items[index] as CategoryItem
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(171956262)
                    var selectedState = impl.rememberedValue()
                    val empty = ComposerCompanion.empty
                    val viewModel = owner as h0_2
                    // Derived once per slot like the other selected flags, so it is not rebuilt
                    // when category changes.
                    if (selectedState === empty) {
                        selectedState = RuntimeHelpers.derivedStateOf(CategoryLambda(viewModel, category, 1))
                        impl.updateRememberedValue(selectedState)
                    }
                    val isSelected = selectedState as StateValue
                    val title = BaseResources.stringResource(category.titleRes, impl)
                    // The first argument is 600 for the selected chip and 400 otherwise.
                    val textStyle = AppTypography.textStyle(
                        if (isSelected.value as Boolean) 600 else 400,
                        UiKit.sp(14),
                        0,
                        impl,
                        48,
                        4
                    )
                    val textColor = if (isSelected.value as Boolean) Colors.light else Colors.dark
                    val cardModifier = ThemeModifiers.card(ModifierCompanion.instance)
                    val accent = AppColors.accent
                    // Fill and border alphas mirror each other: a selected chip gets an opaque
                    // accent fill and an invisible border, and an unselected one gets a
                    // transparent fill and a visible 1.6 accent border.
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        cardModifier,
                        Colors.withAlpha(accent, if (isSelected.value as Boolean) 1.0f else 0.0f),
                        Shapes.rectangle
                    )
                    val borderModifier = ViewUtilsBase.border(
                        1.6f,
                        Colors.withAlpha(accent, if (!(isSelected.value as Boolean)) 1.0f else 0.0f),
                        backgroundModifier,
                        CornerShapes.rounded
                    )
                    // Both checks always run because of the non-short-circuit or; the click lambda
                    // is rebuilt when either the owner or the category instance changes.
                    val itemChanged = impl.changedInstance(viewModel) or impl.changedInstance(category)
                    var onClick = impl.rememberedValue()
                    if (itemChanged || onClick === empty) {
                        onClick = CategoryLambda(viewModel, category, 0)
                        impl.updateRememberedValue(onClick)
                    }
                    Texts.Text(
                        title,
                        androidx.compose.foundation.layout.b_2.i(
                            Helpers.clickable(borderModifier, onClick as Function0<*>, impl),
                            16f,
                            8f
                        ),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0,
                        65528
                    )
                    // Closes the replace group opened before the chip was drawn, and each branch
                    // must balance its start and end.
                    impl.end(false)
                }
            }
        }
        // Every kind returns Unit, and drawing happens only through the composer calls.
        return Unit
    }
}
