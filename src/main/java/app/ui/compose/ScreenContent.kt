/*
 * Supplies the composable bodies for several screens from a single Function2 that takes a composer
 * and a changed-flags integer. Kind chooses the body, and target is cast to whatever that body
 * needs: a list of mosques, a nested content lambda, a fragment, an Edition, a SurahPager, a
 * MutableState2 or an InfoItem. Every branch starts with a skip test on the flags. When it cannot
 * skip, it either emits column layout nodes directly through the composer or calls shared
 * composables such as TopBars.TopBar and TextComposables.Text. Click handlers and derived values
 * live in the composer's remembered slots and are rebuilt only when their key changes or the slot
 * is still empty. Groups a branch opens are closed in reverse order before it returns.
 */
package app.ui.compose

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.fragment.app.a0_2
import azkar.AzkarBackAction
import com.facebook.appevents.i_2
import com.google.android.gms.maps.model.LatLng
import com.pridatra.muslimprayer.R
import com.pridatra.muslimprayer.data.network.response.MosquesVenue
import com.pridatra.muslimprayer.domain.model.quran.Edition
import com.pridatra.muslimprayer.domain.model.quran.SurahPager
import com.pridatra.muslimprayer.ui.screen.azkar.AzkarFragment
import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingFontSizeFragment
import com.pridatra.muslimprayer.ui.screen.quran.setting.QuranSettingTranslationDisplayFragment
import com.pridatra.muslimprayer.ui.screen.tarawih_prayer.TarawihPrayerFragment
import composelambdas.ComposableContent
import editions.EditionNameProvider
import graphics.BrushDefaults
import graphics.Color2
import info.InfoItem
import kotlin.jvm.functions.Function2
import layout.Arrangements
import layout.ColumnLayouts
import lists.ItemList
import maps.MarkerStateHolder
import app.lambda2.DividerComposables
import app.lambda2.TextComposables
import app.navdeeplink.CoroutineUtils
import node.ComposeNodeFactories
import preferences.QuranPreferences
import resources.StringResources
import runtime.ComposeNodeUpdater
import runtime.Composables
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState2
import runtime.State
import settings.QuranSettingBackAction
import shapes.RoundedShapes
import style.TextAlignment
import surahpages.SurahPages
import surahtext.SurahText
import surahverses.SurahVerses
import tarawih.TarawihBackAction
import app.theme.AppColors
import theme.AppShapes
import app.theme.AppTypography
import toolbar.TopBars
import ui.Alignment
import ui.ModifierCompanion
import units.TextUnits
import widgets.Widgets

/**
 * Kind and target are set together at construction, so a mismatch between kind and the runtime
 * type of target surfaces only when invoke casts it, as a ClassCastException.
 */
class ScreenContent(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function2<Any, Any, Unit> {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(p1: Any, p2: Any) {
        // Marks a remembered slot that was never written; each branch compares against it to
        // decide whether to create its cached value.
        val empty = Composables.Empty
        // Base modifier that every modifier chain below starts from.
        val modifier = ModifierCompanion.instance

        // Kinds 0 through 8 each have their own branch; any other value, including negatives,
        // renders the InfoItem card.
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Skips only when bit 1 of changed is set, bit 0 is clear and the composer allows
                // skipping. For example, changed = 2 gives 2 and may skip, while 0 or 3 forces the
                // body to run.
                if (changed and 3 == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // One map marker per mosque
                    @Suppress("UNCHECKED_CAST")
                    val mosques = (target as ItemList<*>) as Iterable<MosquesVenue>
                    // The list cast is unchecked, so a non-venue element fails only when the loop
                    // reaches it; an empty list emits no markers.
                    for (mosque in mosques) {
                        // Each venue gets its own group key, so a changed list does not hand one
                        // venue's marker state to another.
                        (composer as ComposerImpl).startReplaceableGroup(mosque.hashCode())
                        // The state is created inside the venue's own group, so each venue keeps
                        // its own marker state across recompositions.
                        val markerState = Widgets.rememberMarkerState(
                            LatLng(mosque.location.lat, mosque.location.lng),
                            composer,
                            1
                        )
                        val title = mosque.name
                        val saver = MarkerStateHolder.saver
                        // Only the marker state and the venue name as title carry values from the
                        // venue; every other argument is a zero, false or null literal.
                        Widgets.Marker(
                            markerState, null, 0.0f, 0L, false, false, null, 0L, 0.0f, null, null,
                            title, false, 0.0f, null, null, null, null, composer, 0, 0
                        )
                        (composer as ComposerImpl).endReplaceableGroup(false)
                    }
                }
            }

            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // This branch tests mask 11 (bits 0, 1 and 3) rather than 3. So changed = 10 gives
                // 10, not 2, and runs the body even when skipping is allowed.
                if (changed and 11 == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val content = target as ComposableContent
                    // Passes 0 as the flags, so the nested content receives no precomputed change
                    // information.
                    content.invoke(composer, 0)
                }
            }

            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 3 == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val color = Color2.base
                    val backgroundModifier = a_2.b(
                        modifier,
                        AppColors.panel,
                        BrushDefaults.rectangle
                    )
                    val composerImpl = composer as ComposerImpl
                    val quranSettingFontSizeFragment = target as QuranSettingFontSizeFragment
                    // Keyed on the fragment, so a new fragment instance replaces the cached back
                    // action instead of leaving it bound to the previous one.
                    val fragmentChanged = composerImpl.changed(quranSettingFontSizeFragment)
                    var finalRememberedValue =
                        composerImpl.rememberedValue()
                    if (fragmentChanged || finalRememberedValue == empty) {
                        finalRememberedValue =
                            QuranSettingBackAction(quranSettingFontSizeFragment, 7)
                        composerImpl.updateRememberedValue(finalRememberedValue)
                    }
                    // Both colour arguments are Color2.base. The cached action is cast to a
                    // no-argument function, so the remembered QuranSettingBackAction must be one,
                    // or the cast fails.
                    TopBars.TopBar(
                        backgroundModifier,
                        R.string.font_size,
                        R.drawable.bg_highlighted_background,
                        0,
                        color,
                        color,
                        finalRememberedValue as (() -> Unit),
                        null,
                        composerImpl,
                        221190,
                        136
                    )
                }
            }

            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 3 == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val color = Color2.base
                    val backgroundModifier = a_2.b(
                        modifier,
                        AppColors.panel,
                        BrushDefaults.rectangle
                    )
                    val composerImpl = composer as ComposerImpl
                    val quranSettingTranslationDisplayFragment =
                        target as QuranSettingTranslationDisplayFragment
                    // Same flow as branch 2, using the translation-display fragment as key and its
                    // own title string.
                    val fragmentChanged =
                        composerImpl.changed(quranSettingTranslationDisplayFragment)
                    var finalRememberedValue =
                        composerImpl.rememberedValue()
                    if (fragmentChanged || finalRememberedValue == empty) {
                        finalRememberedValue =
                            QuranSettingBackAction(quranSettingTranslationDisplayFragment, 8)
                        composerImpl.updateRememberedValue(finalRememberedValue)
                    }
                    TopBars.TopBar(
                        backgroundModifier,
                        R.string.translation_setting_display_label,
                        R.drawable.bg_highlighted_background,
                        0,
                        color,
                        color,
                        finalRememberedValue as (() -> Unit),
                        null,
                        composerImpl,
                        221190,
                        136
                    )
                }
            }

            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 3 == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The corner radius is used twice: for the rounded shape and as the first
                    // spacing argument of the outer call, with 24 as the second.
                    val cornerSize = 20f
                    val paddedModifier = b_2.i(
                        a_2.b(
                            com.facebook.appevents.m.n(modifier, RoundedShapes.rounded(cornerSize)),
                            Color2.base,
                            BrushDefaults.rectangle
                        ),
                        cornerSize,
                        24f
                    )
                    val arrangement = Arrangements.top
                    // Children are stacked 12 apart and centred horizontally.
                    val measurePolicy = ColumnLayouts.columnMeasurePolicy(
                        Arrangements.spacedBy(12f, Alignment.top),
                        Alignment.centerHorizontally,
                        composer,
                        48
                    )
                    val composerImpl = composer as ComposerImpl
                    // The key hash, composition locals and materialized modifier are read before
                    // the node is started and are written into it once it exists.
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentCompositionLocalScope()
                    val materialized = CoroutineUtils.materializeModifier(composer, paddedModifier)
                    val factory = ComposeNodeFactories.constructor

                    // Emit the layout node, creating it only while inserting
                    composerImpl.startReusableNode()
                    // A new node is built only on first insertion; on recomposition the existing
                    // node at this position is reused and only its properties are updated.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.set(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposeNodeUpdater.set(composer, locals, ComposeNodeFactories.setCompositionLocalMap)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    // The key hash is written when the node is new or when the remembered value
                    // differs from the current hash, so an unchanged hash is not rewritten on
                    // every pass.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        a0_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(composer, materialized, ComposeNodeFactories.setModifier)

                    // The divider is emitted first, so it sits above the title in the column.
                    DividerComposables.Divider(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    var editionName = composerImpl.rememberedValue()
                    if (editionName == empty) {
                        // The Edition is wrapped in EditionNameProvider with 1, and the result is
                        // stored as state whose value supplies the title's format argument.
                        editionName = ComposeNodeUpdater.derived(EditionNameProvider(target as Edition, 1))
                        composerImpl.updateRememberedValue(editionName)
                    }
                    // The format argument is the state's current value cast to String; any other
                    // value type fails the cast.
                    val title = StringResources.formattedString(
                        2132017409,
                        arrayOf<Any?>((editionName as State<*>).value as String),
                        composer
                    )
                    val titleStyle = AppTypography.textStyle(500, TextUnits.sp(16), 0, composer, 54, 4)
                    val titleColor = AppColors.accent
                    TextComposables.Text(
                        title, d_2.f(modifier, 1.0f), titleColor, 0L, null, null, null, 0L,
                        null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 0, 65016
                    )
                    // Closes the group opened by startReusableNode after the divider and title
                    // have been added as its children.
                    composerImpl.endReplaceableGroup(true)
                }
            }

            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 3 == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fillModifier = d_2.d(modifier, 1.0f)
                    val arrangement = Arrangements.top
                    val measurePolicy = ColumnLayouts.columnMeasurePolicy(
                        Arrangements.spacedBy(0f, Alignment.top),
                        Alignment.centerHorizontally,
                        composer,
                        48
                    )
                    val fragmentComposerImpl = composer as ComposerImpl
                    val keyHash = fragmentComposerImpl.compoundKeyHash
                    val locals = fragmentComposerImpl.currentCompositionLocalScope()
                    val materialized = CoroutineUtils.materializeModifier(composer, fillModifier)
                    val factory = ComposeNodeFactories.constructor

                    // Emit the layout node, creating it only while inserting
                    fragmentComposerImpl.startReusableNode()
                    // As in branch 4, the column node is created only on first insertion and
                    // reused afterwards; here the policy puts no spacing between children.
                    if (fragmentComposerImpl.inserting) {
                        fragmentComposerImpl.createNode(factory)
                    } else {
                        fragmentComposerImpl.useNode()
                    }
                    ComposeNodeUpdater.set(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposeNodeUpdater.set(composer, locals, ComposeNodeFactories.setCompositionLocalMap)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    if (fragmentComposerImpl.inserting || fragmentComposerImpl.rememberedValue() != keyHash) {
                        a0_2.u(keyHash, fragmentComposerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(composer, materialized, ComposeNodeFactories.setModifier)

                    // With reading mode on, alternateLayout chooses between SurahPages and
                    // SurahVerses; with it off, SurahText renders the surah.
                    val readingModeSet: Boolean = QuranPreferences.isReadingModeSet()
                    val currentSurah: SurahPager = target as SurahPager
                    if (readingModeSet) {
                        // Each alternative has its own group key, so switching mode discards the
                        // previous alternative's slots rather than reusing them for a different
                        // composable.
                        fragmentComposerImpl.startReplaceableGroup(-994675121)
                        // The preference value is cast to Boolean, so a null or non-Boolean value
                        // fails here.
                        if (QuranPreferences.alternateLayout.value as Boolean) {
                            fragmentComposerImpl.startReplaceableGroup(-994627722)
                            // SurahPages takes four arguments, while SurahVerses and SurahText
                            // each take a fifth argument of 1.
                            SurahPages.Content(
                                false,
                                currentSurah,
                                composer,
                                0
                            )
                            fragmentComposerImpl.endReplaceableGroup(false)
                        } else {
                            fragmentComposerImpl.startReplaceableGroup(-994487199)
                            SurahVerses.Content(
                                false,
                                currentSurah,
                                composer,
                                0,
                                1
                            )
                            fragmentComposerImpl.endReplaceableGroup(false)
                        }
                        fragmentComposerImpl.endReplaceableGroup(false)
                    } else {
                        fragmentComposerImpl.startReplaceableGroup(-994343886)
                        SurahText.Content(
                            false,
                            currentSurah,
                            composer,
                            0,
                            1
                        )
                        fragmentComposerImpl.endReplaceableGroup(false)
                    }
                    // Closes the column node opened by startReusableNode, after the outer
                    // reading-mode group has already been closed.
                    fragmentComposerImpl.endReplaceableGroup(true)
                }
            }

            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 3 == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val color = Color2.base
                    val backgroundModifier = a_2.b(
                        modifier,
                        AppColors.panel,
                        BrushDefaults.rectangle
                    )
                    val composerImpl = composer as ComposerImpl
                    val tarawihPrayerFragment = target as TarawihPrayerFragment
                    // Same keyed back action as the Quran setting branches, here a
                    // TarawihBackAction built with 0.
                    val fragmentChanged = composerImpl.changed(tarawihPrayerFragment)
                    var finalRememberedValue =
                        composerImpl.rememberedValue()
                    if (fragmentChanged || finalRememberedValue == empty) {
                        finalRememberedValue = TarawihBackAction(
                            tarawihPrayerFragment,
                            0
                        )
                        composerImpl.updateRememberedValue(finalRememberedValue)
                    }
                    TopBars.TopBar(
                        backgroundModifier,
                        R.string.tarawih_prayer,
                        R.drawable.bg_highlighted_background,
                        0,
                        color,
                        color,
                        finalRememberedValue as (() -> Unit),
                        null,
                        composerImpl,
                        221190,
                        136
                    )
                }
            }

            7 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 3 == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    var finalRememberedValue =
                        composerImpl.rememberedValue()
                    // No key is checked, so the ActionLambda is built on first composition and
                    // reused for as long as this slot survives.
                    if (finalRememberedValue == empty) {
                        finalRememberedValue =
                            ActionLambda(
                                target as MutableState2,
                                9
                            )
                        composerImpl.updateRememberedValue(finalRememberedValue)
                    }
                    // The remembered action, cast to a no-argument function, is the only value
                    // passed besides the composer and the flags 6.
                    i_2.c(
                        finalRememberedValue as (() -> Unit),
                        composerImpl,
                        6
                    )
                }
            }

            8 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 3 == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val color = Color2.base
                    val backgroundModifier = a_2.b(
                        modifier,
                        AppColors.panel,
                        BrushDefaults.rectangle
                    )
                    val composerImpl = composer as ComposerImpl
                    val azkarFragment = target as AzkarFragment
                    // changedInstance compares by identity, unlike changed in branches 2, 3 and 6.
                    val fragmentChanged = composerImpl.changedInstance(azkarFragment)
                    var finalRememberedValue =
                        composerImpl.rememberedValue()
                    if (fragmentChanged || finalRememberedValue == empty) {
                        finalRememberedValue = AzkarBackAction(
                            azkarFragment,
                            0
                        )
                        composerImpl.updateRememberedValue(finalRememberedValue)
                    }
                    TopBars.TopBar(
                        backgroundModifier,
                        R.string.azkar,
                        R.drawable.bg_highlighted_background,
                        0,
                        color,
                        color,
                        finalRememberedValue as (() -> Unit),
                        null,
                        composerImpl,
                        221190,
                        136
                    )
                }
            }

            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 3 == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The outer column's modifier is built from the base modifier, AppShapes.card
                    // and Color2.base with the rectangle brush.
                    val clippedModifier = com.facebook.appevents.m.n(
                        d_2.f(modifier, 1.0f),
                        AppShapes.card
                    )
                    val color = Color2.base
                    val shape = BrushDefaults.rectangle
                    val backgroundModifier = a_2.b(clippedModifier, color, shape)
                    // 12 is both the outer column's spacing and the value passed with the inner
                    // column's modifier.
                    val spacing = 12f
                    val arrangement = Arrangements.top
                    val top = Alignment.top
                    val spacedArrangement = Arrangements.spacedBy(spacing, top)
                    val centerHorizontally = Alignment.centerHorizontally
                    // The outer column spaces its children 12 apart and centres them horizontally;
                    // the inner one below uses 4.
                    val measurePolicy = ColumnLayouts.columnMeasurePolicy(spacedArrangement, centerHorizontally, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentCompositionLocalScope()
                    val materialized = CoroutineUtils.materializeModifier(composer, backgroundModifier)
                    val factory = ComposeNodeFactories.constructor

                    // Outer layout node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setter references are kept in locals so the inner node below can reuse
                    // them.
                    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
                    ComposeNodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
                    val setLocals = ComposeNodeFactories.setCompositionLocalMap
                    ComposeNodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        a0_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    // The modifier is applied last, after policy, locals and key hash, in the same
                    // order as branches 4 and 5.
                    ComposeNodeUpdater.set(composer, materialized, setModifier)

                    // Inner layout node holding title and subtitle
                    val innerModifier = b_2.h(
                        a_2.b(d_2.f(modifier, 1.0f), AppColors.panel, shape),
                        spacing
                    )
                    val innerMeasurePolicy = ColumnLayouts.columnMeasurePolicy(
                        Arrangements.spacedBy(4f, top),
                        centerHorizontally,
                        composer,
                        48
                    )
                    // Read after the outer node has started, for use by the inner node.
                    val innerKeyHash = composerImpl.compoundKeyHash
                    val innerLocals = composerImpl.currentCompositionLocalScope()
                    val innerMaterialized = CoroutineUtils.materializeModifier(composer, innerModifier)
                    composerImpl.startReusableNode()
                    // The same constructor factory builds the inner node, again only on first
                    // insertion.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.set(composer, innerMeasurePolicy, setMeasurePolicy)
                    ComposeNodeUpdater.set(composer, innerLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                        a0_2.u(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                    }
                    ComposeNodeUpdater.set(composer, innerMaterialized, setModifier)

                    // Title and subtitle both use weight 600, at 18 sp and 14 sp, and they are the
                    // inner column's only children.
                    val infoItem = target as InfoItem
                    TextComposables.Text(
                        infoItem.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTypography.textStyle(600, TextUnits.sp(18), 0, composer, 54, 4), composer, 0, 0, 65534
                    )
                    val subtitleStyle = AppTypography.textStyle(600, TextUnits.sp(14), 0, composer, 54, 4)
                    TextComposables.Text(
                        infoItem.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subtitleStyle, composer, 0, 0, 65534
                    )
                    // Closes the inner node before the description, so the description becomes a
                    // child of the outer column, placed below the inner one.
                    composerImpl.endReplaceableGroup(true)

                    // The description is looked up from its resource id during composition rather
                    // than read as text from the item.
                    val description = StringResources.string(infoItem.descriptionRes, composer)
                    val descriptionStyle = AppTypography.textStyle(500, TextUnits.sp(14), 0, composer, 54, 4)
                    val descriptionColor = AppColors.muted
                    // Uses the muted colour at weight 500 and 14 sp. Its modifier chain starts
                    // from a full-width call and passes 20 and 24 through two further b_2 calls.
                    TextComposables.Text(
                        description,
                        b_2.k(
                            b_2.j(d_2.f(modifier, 1.0f), 20f, 0.0f, 2),
                            0.0f, 0.0f, 0.0f, 24f, 7
                        ),
                        descriptionColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, descriptionStyle, composer, 432, 0, 65528
                    )
                    // Closes the outer card node opened by the first startReusableNode.
                    composerImpl.endReplaceableGroup(true)
                }
            }
        }
    }
}
