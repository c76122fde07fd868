/*
 * Static helpers on the companion of an abstract class: reflective messages to the UnityPlayer
 * class, EditorInfo surrounding text, blocking and draining reactive streams, Compose text for
 * HTML and annotated strings with tappable url ranges, a subscription card screen, LinearGradient
 * building, permission and app-op checks, and lookups over names, reflection, sorted collections
 * and web features. The two companion fields cache the UnityPlayer class and the last dialog D
 * showed; no other helper keeps state. Calls chain within the file: B feeds C, G blocks in F, c
 * renders through b, g and i end in h, n loops on j, and z sends through A.
 */
package com.facebook.applinks

import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Typeface
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import annotations.AnnotationSets
import collect.NaturalOrder
import collect.SortedIterable
import collect.SortedSetImpl
import com.pridatra.muslimprayer.domain.model.quran.Edition
import com.pridatra.muslimprayer.domain.model.quran.Surah
import com.revenuecat.purchases.CustomerInfo
import commonui.CallbackAction
import commonui.TextLayoutDefaults
import commonui.ToggleDialogRestarter
import compat.ContextHelpers
import confirm.DismissAction
import corners.CornerShapes
import app.model.SurahEntity
import defaults.NoOpAction
import descriptorimpl.ValueParameterImpl
import descriptors.DeclarationKind
import descriptors.ModalityKind
import descriptors.SourceElements
import descriptors.TypeParameterRef
import descriptors.VisibilityKinds
import dialogs.DialogOptions
import editiondialog.EditionDialogContent
import editorinfo.SurroundingTextApi30
import fonts.FontFamilyRef
import fonts.FontSlant
import fonts.FontWeightValue
import fs.FilePath
import fs.FileSystemAccess
import functiontypes.FunctionClass
import functiontypes.InvokeFunction
import geometry.OffsetMath
import gestures.LayoutOrientation
import graphics.ColorConversions
import graphics.ColorValue
import htmltext.AnnotatedTextRestarter
import htmltext.HtmlTextRestarter
import htmltext.LinkSemantics
import htmltext.LinkTapHandler
import images.ImageComposables
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Collections
import java.util.SortedSet
import java.util.concurrent.LinkedBlockingQueue
import lambdas.ComposableLambdas
import layoutinternal.Arrangements
import layoutinternal.BoxPolicies
import layoutinternal.ColumnPolicies
import layoutinternal.RowPolicies
import layoutinternal.RowScopeImpl
import lazylayout.LazyItemInfo
import lazylayout.LazyItemInfoImpl
import loading.DialogTask
import material.ColorPalette
import material.PaletteLocals
import app.lambda2.TextComposables
import measure.ContentScaling
import metadata.NameTable
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.UiModifier
import naming.ClassRef
import naming.SymbolName
import platform.LinkOpener
import platform.Locals
import pointer.PointerInputModifiers
import popup.PopupDialogs
import premium.CardRestarter
import premium.DialogButtons
import reflectapi.PropertyRef
import reflection.JavaMembers
import richtext.SpanLook
import richtext.StyledText
import richtext.StyledTextBuilder
import richtext.TaggedItem
import richtext.TaggedRange
import richtext.TextLook
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.MutableValue
import runtime.RuntimeHelpers
import runtime.Slots
import runtime.ValueHolder
import rx.Stream
import rx.StreamObserver
import rxdisposables.Disposal
import rxdisposal.DisposalState
import rxdrain.DrainingSubscriber
import rxerrors.ErrorHelpers
import rxexceptions.BackpressureMissingException
import rxexceptions.ErrorNotHandledException
import rxexceptions.MultipleErrorsException
import rxexceptions.UndeliveredException
import rxfunctions.CompletionAction
import rxfunctions.ValueConsumer
import rxinternal.Checks
import rxnotify.Notifications
import rxobservers.CallbackObserver
import rxobservers.QueueingObserver
import rxplainqueues.PlainQueue
import rxqueues.ClearableQueue
import rxstreams.Downstream
import scrolling.ScrollModifiers
import semantics.SemanticsModifiers
import shared.MutableProperty
import shared.TileModes
import sizing.PercentValue
import spacing.Spacers
import subscription.DateTextProvider
import subscription.HeightTracker
import support.Lookups
import textlayout.LayoutResultCapture
import textstyle.Decoration
import textstyle.TextAlignment
import theme.AppBrushes
import app.theme.AppColors
import theme.AppShapes
import app.theme.AppTypography
import types.TypeVariance
import uinode.NodeOps
import uiutils.ModifierUtils
import units.DensityInfo
import units.DpValue
import units.TextUnits
import webfeatures.ApiFeatureImpl
import webfeatures.FeatureSpec
import webfeatures.WebFeatures

/**
 * Subclasses implement x, which takes an int reason, and y, which takes a Typeface and a
 * synchronous flag. No helper in the companion calls either.
 */
@Suppress("UNCHECKED_CAST")
abstract class b_2 {

    abstract fun x(reason: Int)

    abstract fun y(typeface: Typeface, synchronous: Boolean)

    companion object {
        // Set by the first A call whose Class.forName succeeds. A failed lookup leaves it
        // uninitialized, so the next call tries again instead of caching the failure. Only the
        // class is cached; getMethod still runs on every call.
        lateinit var a_5: Class<*>

        // Assigned by D only after show() returns without throwing, so a failure leaves the
        // previous value in place. Nothing in this file dismisses or clears it.
        @JvmField
        var b: Dialog? = null

        // Calls UnitySendMessage with a fixed game object name, the given method name and the
        // message, all found by reflection, so the player class is needed only at run time. Every
        // failure is caught as Exception and logged with Log.e: an absent class, a failed method
        // lookup, or an exception from the invoked method. Callers never learn whether the message
        // was delivered.
        @JvmStatic
        fun A(methodName: String, message: String) {
            try {
                // Reading a lateinit var before it is assigned throws. Its state is therefore
                // tested through the property reference first.
                if (!this::a_5.isInitialized) {
                    a_5 = Class.forName("com.unity3d.player.UnityPlayer")
                }
                val sendMessageMethod = a_5.getMethod(
                    "UnitySendMessage",
                    String::class.java,
                    String::class.java,
                    String::class.java
                )
                sendMessageMethod.invoke(a_5, "UnityFacebookSDKPlugin", methodName, message)
            } catch (e: Exception) {
                Log.e("com.facebook.applinks.b", "Failed to send message to Unity", e)
            }
        }

        // Publishes the text around the selection on an EditorInfo so input methods can read it.
        // API 30 and above go through SurroundingTextApi30. Older releases store at most 2048
        // chars plus selection offsets in extras through C. Password inputs and out-of-range
        // selections are stored as null text with a 0..0 selection.
        @JvmStatic
        fun B(info: EditorInfo, text: CharSequence) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                SurroundingTextApi30.setInitialSurroundingText(info, text)
            } else {
                if (sdkInt >= 30) {
                    SurroundingTextApi30.setInitialSurroundingText(info, text)
                } else {
                    // Puts the selection in order so that selStart ≤ selEnd even for a backwards
                    // selection. Example: initialSelStart 10 and initialSelEnd 4 give selStart 4
                    // and selEnd 10; 4 and 10 give the same result.
                    var selEnd = info.initialSelStart
                    val initialSelEnd = info.initialSelEnd
                    val selStart = if (selEnd > initialSelEnd) initialSelEnd else selEnd
                    if (selEnd <= initialSelEnd) {
                        selEnd = initialSelEnd
                    }
                    val textLength = text.length
                    // EditorInfo reports negative offsets when no selection is set, and an end
                    // past the text can't be sliced. Both cases store null text rather than a
                    // guessed range.
                    if (selStart >= 0 && selEnd <= textLength) {
                        // Masking with 0xfff keeps the input class and variation and drops the
                        // flag bits. A password field with extra flags still matches the checks
                        // below.
                        val inputType = info.inputType and 0xfff
                        // Password fields (text, web and number variations) never expose their text.
                        if (inputType != 129 && inputType != 225 && inputType != 18) {
                            // Text of up to 2048 chars is stored whole, and the selection offsets
                            // stay as they are.
                            if (textLength <= 2048) {
                                C(info, text, selStart, selEnd)
                            } else {
                                val selectionLength = selEnd - selStart
                                // A selection over 1024 chars is not carried. The text before it
                                // is joined directly to the text after it, and the stored
                                // selection collapses to a cursor at the join. Example: length
                                // 5000, selection 1000–3000. Budget 2048, after = min(2000, 1048)
                                // = 1048, before = 1000. The store is text[0,1000) +
                                // text[3000,4048) with the cursor at 1000.
                                val keptSelection = if (selectionLength > 1024) 0 else selectionLength
                                val lengthAfterSelection = text.length - selEnd
                                // The 2048-char budget first holds the kept selection. Text before
                                // it may take up to 80% of the rest, text after it takes what is
                                // left, and any unused after-space flows back to the before side.
                                // Example: length 5000, selection 3000–3100. Kept 100, budget
                                // 1948, before limit 1558, after = min(1900, 390) = 390, before =
                                // min(3000, 1558) = 1558. The slice starts at 1442, and the new
                                // selection is 1558–1658 in 2048 chars.
                                val budget = 2048 - keptSelection
                                var includeAfterCount = Math.min(
                                    lengthAfterSelection,
                                    budget - Math.min(selStart, (budget * 0.8).toInt())
                                )
                                var includeBeforeCount = Math.min(selStart, budget - includeAfterCount)
                                var newSelStart = selStart - includeBeforeCount
                                // Trimming must not split a surrogate pair. A low surrogate at the
                                // new start has lost its partner, so the start moves one char
                                // right and the before count drops by one. A high surrogate as the
                                // last kept char likewise shortens the after part by one.
                                if (Character.isLowSurrogate(text[newSelStart])) {
                                    newSelStart++
                                    includeBeforeCount--
                                }
                                if (Character.isHighSurrogate(text[selEnd + includeAfterCount - 1])) {
                                    includeAfterCount--
                                }
                                // Offsets here are relative to the trimmed slice. The selection
                                // begins after includeBeforeCount chars, newSelEnd adds the kept
                                // selection length, and newLength is the whole slice.
                                val newSelEnd = includeBeforeCount + keptSelection
                                val newLength = newSelEnd + includeAfterCount
                                // With the selection kept, one contiguous slice of newLength chars
                                // is stored. With it dropped, the before and after parts are
                                // concatenated around the removed selection.
                                C(
                                    info,
                                    if (keptSelection != selectionLength) TextUtils.concat(
                                        text.subSequence(newSelStart, newSelStart + includeBeforeCount),
                                        text.subSequence(selEnd, includeAfterCount + selEnd)
                                    ) else text.subSequence(newSelStart, newLength + newSelStart),
                                    includeBeforeCount,
                                    newSelEnd
                                )
                            }
                        } else {
                            C(info, null, 0, 0)
                        }
                    } else {
                        C(info, null, 0, 0)
                    }
                }
            }
        }

        // Writes the surrounding text and selection under the compat extras keys. The Bundle is
        // created only if missing, so other extras already on the EditorInfo survive. Offsets are
        // stored exactly as given, so the caller must pass them relative to the stored text.
        @JvmStatic
        fun C(editorInfo: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            // Copying into a SpannableStringBuilder keeps later edits of the caller's text out of
            // what input methods read. Null text stores a null value under the text key.
            val spannableStringBuilder = if (text != null) SpannableStringBuilder(text) else null
            editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        // Passes a new DialogTask to m.P, then creates a Dialog with a fixed theme and content
        // layout, shows it and keeps it in b. Any exception along the way is printed and
        // swallowed, so callers can't tell whether the dialog appeared. If a step before show
        // throws, b keeps its previous value.
        @JvmStatic
        fun D(context: Context) {
            try {
                com.facebook.appevents.m.P(DialogTask(9))
                val dialog = Dialog(context, 2132083535)
                dialog.setContentView(2131558471)
                dialog.show()
                b = dialog
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Returns at once unless Q_2.c() is true. Otherwise it calls q_2.a three times, pairing an
        // f_2 built from 16, 17 and 18 with the CrashReport, ErrorReport and AnrReport kinds in
        // that order.
        @JvmStatic
        fun E() {
            if (!com.facebook.Q_2.c()) {
                return
            }
            com.facebook.internal.q_2.a(com.applovin.impl.sdk.ad.f_2(16), com.facebook.internal.o_2.CrashReport)
            com.facebook.internal.q_2.a(com.applovin.impl.sdk.ad.f_2(17), com.facebook.internal.o_2.ErrorReport)
            com.facebook.internal.q_2.a(com.applovin.impl.sdk.ad.f_2(18), com.facebook.internal.o_2.AnrReport)
        }

        // Subscribes observer to source and then blocks the calling thread, delivering each queued
        // item to observer on this thread. The queueing observer is handed to observer through
        // onSubscribe before the subscription starts, so observer can dispose it to end the loop.
        // The loop also ends on the terminated marker, or when Notifications.deliver returns true
        // for an item.
        @JvmStatic
        fun F(source: Stream, observer: StreamObserver) {
            val queue = LinkedBlockingQueue<Any>()
            val blockingObserver = QueueingObserver(queue)
            observer.onSubscribe(blockingObserver)
            source.subscribe(blockingObserver)
            var disposed: DisposalState
            var item: Any?
            do {
                // Checked before each poll. A disposal made during subscribe or during the last
                // delivery therefore ends the method without waiting in take().
                val current = blockingObserver.get()
                disposed = DisposalState.DISPOSED
                if (current === disposed) {
                    return
                }
                // poll() avoids a blocking call while items are waiting; take() runs only on an
                // empty queue.
                item = queue.poll()
                if (item == null) {
                    try {
                        item = queue.take()
                    } catch (e: InterruptedException) {
                        // An interrupt while waiting disposes the queueing observer first and then
                        // reports the InterruptedException through observer's onError. It is not
                        // rethrown.
                        blockingObserver.dispose()
                        observer.onError(e)
                        return
                    }
                }
            } while (blockingObserver.get() !== disposed && item !== QueueingObserver.terminated && !Notifications.deliver(observer, item))
        }

        // Validates all three callbacks before anything subscribes, each with its own message. It
        // then blocks in F, so this call returns only after the stream ends, the observer is
        // disposed, or the thread is interrupted.
        @JvmStatic
        fun G(source: Stream, onNext: ValueConsumer, onError: ValueConsumer, onComplete: CompletionAction) {
            Checks.requireNonNull(onNext, "onNext is null")
            Checks.requireNonNull(onError, "onError is null")
            Checks.requireNonNull(onComplete, "onComplete is null")
            F(source, CallbackObserver(onNext, onError, onComplete, Checks.noOpConsumer))
        }

        // Builds a Surah by position from the entity's number, names, revelation type, ayah count
        // and edition identifier. The order must match the Surah constructor.
        @JvmStatic
        fun H(entity: SurahEntity): Surah {
            return Surah(
                entity.number,
                entity.name,
                entity.englishName,
                entity.englishNameTranslation,
                entity.revelationType,
                entity.numberOfAyahs,
                entity.editionIdentifier
            )
        }

        // Loads the class with initialize set to false, so its static initializer does not run
        // here. Only ClassNotFoundException becomes a null result; errors such as a class that is
        // found but fails to link still propagate.
        @JvmStatic
        fun I(loader: ClassLoader, fqName: String): Class<*>? {
            var loaded: Class<*>? = null
            try {
                loaded = Class.forName(fqName, false, loader)
            } catch (e: ClassNotFoundException) {
                // Not on the class path.
            }
            return loaded
        }

        // Renders an annotated string and, when it has url-tagged ranges, makes them tappable and
        // exposes them to semantics. Every parameter's change state is folded into two dirty
        // masks, and omitted parameters are replaced with defaults. The text is then drawn by
        // TextComposables.styledText. Its layout callback feeds a remembered layout holder, which
        // is also handed to the tap handler.
        @JvmStatic
        fun b(
            modifier: UiModifier,
            annotatedString: StyledText,
            color: Long,
            fontSize: Long,
            fontStyle: FontSlant?,
            fontWeight: FontWeightValue?,
            fontFamily: FontFamilyRef?,
            letterSpacing: Long,
            textDecoration: Decoration?,
            textAlign: TextAlignment?,
            lineHeight: Long,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            inlineContent: Map<*, *>,
            onTextLayout: Function1<Any?, Unit>,
            style: TextLook?,
            onLinkClick: Function1<Any?, Unit>?,
            parentComposer: ComposeContext,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composer = parentComposer as ComposeContextImpl
            composer.startRestartGroup(-1807931436)
            // Each parameter owns a three-bit slot, shifted three bits per position. A slot the
            // caller left 0 is filled from the composer with the higher bit (changed) or the lower
            // bit (same), for example 4/2 here and 32/16 for the text; a nonzero caller slot is
            // kept.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(annotatedString)) 32 else 16)
            }
            // Bits of defaults mark omitted parameters: 4 color, 8 fontSize, 0x10 fontStyle, and
            // so on up to 0x20000 onLinkClick. An omitted parameter's slot gets both bits, for
            // example 0x180 for color. The skip test reads only the lower bit, so it treats an
            // omitted parameter as unchanged.
            val colorDefault = defaults and 4
            if (colorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedLong(color)) 256 else 128)
            }
            val fontSizeDefault = defaults and 8
            if (fontSizeDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedLong(fontSize)) 2048 else 1024)
            }
            val fontStyleDefault = defaults and 0x10
            if (fontStyleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(fontStyle)) 16384 else 8192)
            }
            val fontWeightDefault = defaults and 0x20
            if (fontWeightDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(fontWeight)) 131072 else 65536)
            }
            val fontFamilyDefault = defaults and 0x40
            if (fontFamilyDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(fontFamily)) 1048576 else 524288)
            }
            val letterSpacingDefault = defaults and 0x80
            if (letterSpacingDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedLong(letterSpacing)) 8388608 else 4194304)
            }
            val decorationDefault = defaults and 0x100
            if (decorationDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(textDecoration)) 67108864 else 33554432)
            }
            val textAlignDefault = defaults and 0x200
            if (textAlignDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(textAlign)) 536870912 else 268435456)
            }
            // A second mask, dirty1, starts at lineHeight because one Int holds only ten slots
            // above bit 0. lineHeight has no default bit and is always compared when its slot is
            // open.
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedLong(lineHeight)) 4 else 2) else changed1
            val overflowDefault = defaults and 0x800
            if (overflowDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInt(overflow)) 32 else 16)
            }
            val softWrapDefault = defaults and 0x1000
            if (softWrapDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedBoolean(softWrap)) 256 else 128)
            }
            val maxLinesDefault = defaults and 0x2000
            if (maxLinesDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInt(maxLines)) 2048 else 1024)
            }
            val inlineContentDefault = defaults and 0x4000
            if (inlineContentDefault != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(inlineContent)) 16384 else 8192)
            }
            val onTextLayoutDefault = defaults and 0x8000
            if (onTextLayoutDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onTextLayout)) 131072 else 65536)
            }
            // style has no default bit either; it is compared whenever the caller left its slot 0.
            if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(style)) 1048576 else 524288)
            }
            val onLinkClickDefault = defaults and 0x20000
            if (onLinkClickDefault != 0) {
                dirty1 = dirty1 or 0xc00000
            } else if ((changed1 and 0xc00000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onLinkClick)) 8388608 else 4194304)
            }
            // Both branches below assign every resolved value. The restarter installed at the end
            // therefore always captures concrete values.
            var resolvedColor = color
            var resolvedFontSize = fontSize
            var resolvedLetterSpacing = letterSpacing
            var resolvedOverflow = overflow
            var resolvedSoftWrap = softWrap
            var resolvedMaxLines = maxLines
            val resolvedFontStyle: FontSlant?
            val resolvedFontWeight: FontWeightValue?
            val resolvedFontFamily: FontFamilyRef?
            val resolvedDecoration: Decoration?
            val resolvedTextAlign: TextAlignment?
            val resolvedInlineContent: Map<*, *>
            val resolvedOnTextLayout: Function1<Any?, Unit>
            val resolvedOnLinkClick: Function1<Any?, Unit>?
            if ((dirty and 0x12492493) == 306783378 && (0x492493 and dirty1) == 4793490 && composer.isSkipping()) {
                // Reached only if the masked dirty equals 0x12492493 without bit 0: every slot's
                // lower bit is set and bit 0 of changed is clear. dirty1 must pass the same test
                // over its eight slots (0x492493 against 4793490), and the composer must be
                // skipping. A single changed or uncertain slot sends control to the full body.
                composer.skipToGroupEnd()
                resolvedFontStyle = fontStyle
                resolvedFontWeight = fontWeight
                resolvedFontFamily = fontFamily
                resolvedDecoration = textDecoration
                resolvedTextAlign = textAlign
                resolvedInlineContent = inlineContent
                resolvedOnTextLayout = onTextLayout
                resolvedOnLinkClick = onLinkClick
            } else {
                composer.startDefaults()
                // On a restart, marked by bit 0 of changed, with defaults still valid, the
                // defaults group is skipped and the arguments are taken as given. Otherwise each
                // omitted parameter is replaced below.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedFontStyle = fontStyle
                    resolvedFontWeight = fontWeight
                    resolvedFontFamily = fontFamily
                    resolvedDecoration = textDecoration
                    resolvedTextAlign = textAlign
                    resolvedInlineContent = inlineContent
                    resolvedOnTextLayout = onTextLayout
                    resolvedOnLinkClick = onLinkClick
                } else {
                    // Omitted values become unspecified color, font size and letter spacing, null
                    // font and decoration fields, overflow 1, soft wrap on, Int.MAX_VALUE lines
                    // and an empty inline-content map.
                    resolvedColor = if (colorDefault != 0) ColorValue.unspecified else color
                    resolvedFontSize = if (fontSizeDefault != 0) TextUnits.unspecified else fontSize
                    resolvedFontStyle = if (fontStyleDefault != 0) null else fontStyle
                    resolvedFontWeight = if (fontWeightDefault != 0) null else fontWeight
                    resolvedFontFamily = if (fontFamilyDefault != 0) null else fontFamily
                    resolvedLetterSpacing = if (letterSpacingDefault != 0) TextUnits.unspecified else letterSpacing
                    resolvedDecoration = if (decorationDefault != 0) null else textDecoration
                    resolvedTextAlign = if (textAlignDefault != 0) null else textAlign
                    if (overflowDefault != 0) {
                        resolvedOverflow = 1
                    }
                    if (softWrapDefault != 0) {
                        resolvedSoftWrap = true
                    }
                    if (maxLinesDefault != 0) {
                        resolvedMaxLines = Int.MAX_VALUE
                    }
                    resolvedInlineContent = if (inlineContentDefault != 0) emptyMap<Any?, Any?>() else inlineContent
                    if (onTextLayoutDefault != 0) {
                        // The default layout callback is remembered once for this call site, so
                        // the same TextLayoutDefaults instance is reused instead of a new one
                        // built each pass.
                        var defaultOnTextLayout = composer.rememberedValue()
                        if (defaultOnTextLayout === Slots.empty) {
                            defaultOnTextLayout = TextLayoutDefaults(29)
                            composer.updateRememberedValue(defaultOnTextLayout)
                        }
                        resolvedOnTextLayout = defaultOnTextLayout as Function1<Any?, Unit>
                    } else {
                        resolvedOnTextLayout = onTextLayout
                    }
                    resolvedOnLinkClick = if (onLinkClickDefault != 0) null else onLinkClick
                }
                composer.endDefaults()
                // hasUrl is recomputed on every composition and decides whether link modifiers
                // exist at all. urlRanges below is remembered and refreshed only when the text
                // slot reports a change.
                val ranges = annotatedString.rangesIn(0, annotatedString.text.length - 1) as Iterable<*>
                val hasUrl = ranges.any { (it as TaggedRange).tag == "url" }
                // The LinkOpener comes from a composition local and has no dirty slot. Every memo
                // that captures it also checks changedInstance(linkOpener).
                val linkOpener = composer.consume(Locals.linkOpener) as LinkOpener
                // A remembered mutable holder, null at first, that lives as long as this call site
                // stays in composition. The same holder goes to LayoutResultCapture and to
                // LinkTapHandler, which is how the tap handler sees the current layout.
                var layoutState = composer.rememberedValue()
                val empty = Slots.empty
                if (layoutState === empty) {
                    layoutState = RuntimeHelpers.mutableValueOf(null)
                    composer.updateRememberedValue(layoutState)
                }
                val layoutResult = layoutState as MutableValue
                // textBits is the annotatedString slot. It equals 32 only when the composer
                // reported a new string; 16 or a caller-supplied value leaves the remembered url
                // list as it is.
                val textBits = dirty and 0x70
                val textChanged = textBits == 32
                var rememberedUrls = composer.rememberedValue()
                if (textChanged || rememberedUrls === empty) {
                    rememberedUrls = annotatedString.rangesTagged(annotatedString.indices, "url")
                    composer.updateRememberedValue(rememberedUrls)
                }
                val urlRanges = rememberedUrls as List<*>
                val linkModifier: UiModifier
                if (hasUrl) {
                    // The link and no-link branches use different replace-group keys. Their
                    // remembered slots therefore never mix when a string gains or loses url
                    // ranges.
                    composer.startReplaceGroup(-1448877959)
                    val emptyModifier = EmptyModifier.instance
                    val onLinkBits = dirty1 and 0x1c00000
                    // The non-short-circuit or evaluates changedInstance(linkOpener) on every
                    // pass, which keeps the composer's slot reads in the same order across
                    // recompositions. The handler is rebuilt when the text, the onLinkClick
                    // instance (slot 8388608) or the opener changes.
                    val tapChanged = (textBits == 32) or (onLinkBits == 8388608) or composer.changedInstance(linkOpener)
                    var tapHandler = composer.rememberedValue()
                    if (tapChanged || tapHandler === empty) {
                        tapHandler = LinkTapHandler(layoutResult, annotatedString, resolvedOnLinkClick, linkOpener, null)
                        composer.updateRememberedValue(tapHandler)
                    }
                    val tapModifier = PointerInputModifiers.withPointerInput(emptyModifier, Unit, tapHandler as Function2<Any?, Any?, Any?>)
                    // Semantics are rebuilt on the same triggers and also when urlRanges is a new
                    // list instance, which happens whenever a text change refreshed it.
                    val semanticsChanged = (onLinkBits == 8388608) or (composer.changedInstance(urlRanges) or (textBits == 32)) or composer.changedInstance(linkOpener)
                    var linkSemantics = composer.rememberedValue()
                    if (semanticsChanged || linkSemantics === empty) {
                        linkSemantics = LinkSemantics(urlRanges, annotatedString, resolvedOnLinkClick, linkOpener, 0)
                        composer.updateRememberedValue(linkSemantics)
                    }
                    linkModifier = SemanticsModifiers.withSemantics(tapModifier, false, linkSemantics as Function1<Any?, Unit>)
                    // Closes the replace group opened for this branch. Each branch opens and
                    // closes exactly one group so the slot layout lines up whichever branch runs.
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1448853455)
                    composer.end(false)
                    linkModifier = EmptyModifier.instance
                }
                // Link handling is chained after the caller's modifier; with no url ranges,
                // EmptyModifier leaves the caller's modifier as the only one.
                val textModifier = modifier.then(linkModifier)
                // The layout capture is rebuilt only when onTextLayout's slot is 131072, meaning a
                // new instance. A defaulted callback, whose slot is 0x30000, keeps the remembered
                // capture.
                val layoutCallbackChanged = (dirty1 and 0x70000) == 131072
                var layoutCallback = composer.rememberedValue()
                if (layoutCallbackChanged || layoutCallback === empty) {
                    layoutCallback = LayoutResultCapture(layoutResult, resolvedOnTextLayout)
                    composer.updateRememberedValue(layoutCallback)
                }
                // Flags for styledText move this call's slots to its parameter order. The text
                // slot moves from position 1 to 0 (shr 3, then 0xe), and modifier's slot is left 0
                // because linkModifier was added to it. lineHeight through maxLines keep their
                // places. The literal 0 argument pushes inline content and style up one slot (shl
                // 3), and onTextLayout's slot is dropped because layoutCallback replaces it.
                val shifted1 = dirty1 shl 3
                TextComposables.styledText(
                    annotatedString, textModifier, resolvedColor, resolvedFontSize, resolvedFontStyle, resolvedFontWeight,
                    resolvedFontFamily, resolvedLetterSpacing, resolvedDecoration, resolvedTextAlign, lineHeight,
                    resolvedOverflow, resolvedSoftWrap, resolvedMaxLines, 0, resolvedInlineContent,
                    layoutCallback as Function1<Any?, Unit>, style, composer,
                    ((dirty shr 3) and 0xe) or (dirty and 0x380) or (dirty and 0x1c00) or (0xe000 and dirty)
                            or (dirty and 0x70000) or (0x380000 and dirty) or (dirty and 0x1c00000)
                            or (0xe000000 and dirty) or (dirty and 0x70000000),
                    (dirty1 and 0x1ffe) or (0x70000 and shifted1) or (shifted1 and 0x1c00000),
                    16384
                )
            }
            // When the composer returns a scope, recomposition re-runs through
            // AnnotatedTextRestarter. It receives the resolved values together with the original
            // changed and defaults masks.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AnnotatedTextRestarter(
                    modifier, annotatedString, resolvedColor, resolvedFontSize, resolvedFontStyle, resolvedFontWeight,
                    resolvedFontFamily, resolvedLetterSpacing, resolvedDecoration, resolvedTextAlign, lineHeight,
                    resolvedOverflow, resolvedSoftWrap, resolvedMaxLines, resolvedInlineContent, resolvedOnTextLayout,
                    style, resolvedOnLinkClick, changed, changed1, defaults
                )
            }
        }

        // Parses an HTML string into spans and copies URL, foreground color, bold/italic,
        // underline and strikethrough spans onto an annotated string built from the plain text. It
        // then renders that string through b. URL spans also get a url annotation, which is what b
        // scans to make ranges tappable. Unlike b, most parameters here have no composer check,
        // and their slots are forced.
        @JvmStatic
        fun c(
            modifier: UiModifier,
            text: String,
            urlSpanStyle: SpanLook?,
            colorMapping: Map<ColorValue, ColorValue>,
            color: Long,
            fontSize: Long,
            fontStyle: FontSlant?,
            fontWeight: FontWeightValue?,
            fontFamily: FontFamilyRef?,
            letterSpacing: Long,
            textDecoration: Decoration?,
            textAlign: TextAlignment?,
            lineHeight: Long,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            inlineContent: Map<*, *>,
            onTextLayout: Function1<Any?, Unit>,
            style: TextLook?,
            onLinkClick: Function1<Any?, Unit>?,
            parentComposer: ComposeContext,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composer = parentComposer as ComposeContextImpl
            composer.startRestartGroup(976083437)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(text)) 32 else 16)
            }
            // Slots the composer is not asked about are ORed to fixed values: urlSpanStyle 0x80,
            // colorMapping 0xc00, fontStyle 0x180000, fontFamily and letterSpacing 0x36000000.
            // Each of these sets the slot's lower bit, so the skip test treats those parameters as
            // unchanged.
            var dirtyA = (if ((changed and 0x180) == 0) dirty or 0x80 else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirtyA = dirtyA or (if (composer.changedLong(color)) 16384 else 8192)
            }
            val fontSizeDefault = defaults and 0x20
            if (fontSizeDefault != 0) {
                dirtyA = dirtyA or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirtyA = dirtyA or (if (composer.changedLong(fontSize)) 131072 else 65536)
            }
            var dirtyB = 0x180000 or dirtyA
            val fontWeightDefault = defaults and 0x80
            var resolvedFontWeight = fontWeight
            if (fontWeightDefault != 0) {
                dirtyB = 0xd80000 or dirtyA
            } else if ((0xc00000 and changed) == 0) {
                dirtyB = dirtyB or (if (composer.changed(fontWeight)) 8388608 else 4194304)
            }
            val dirtyC = dirtyB or 0x36000000
            // dirty1 covers textDecoration onward. textDecoration's slot is forced to 6, and
            // textAlign is the only parameter before style whose change is checked when not
            // omitted.
            var dirty1 = changed1 or 6
            val textAlignDefault = defaults and 0x800
            var resolvedTextAlign = textAlign
            if (textAlignDefault != 0) {
                dirty1 = changed1 or 0x36
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changed(textAlign)) 32 else 16)
            }
            val dirty1b = dirty1 or 0xdb6d80
            // style is compared only when its slot is open and defaults bit 0x40000 is clear;
            // onLinkClick's slot is forced. As a result only modifier, text, color, a given
            // fontSize, fontWeight or textAlign, and style can report a change.
            var dirty1c = (if ((changed1 and 0x6000000) == 0) dirty1b or (if ((defaults and 0x40000) == 0 && composer.changed(style)) 67108864 else 33554432) else dirty1b) or 0x30000000
            var resolvedFontSize = fontSize
            var resolvedLetterSpacing = letterSpacing
            var resolvedLineHeight = lineHeight
            var resolvedOverflow = overflow
            var resolvedSoftWrap = softWrap
            var resolvedMaxLines = maxLines
            val resolvedUrlStyle: SpanLook?
            val resolvedFontStyle: FontSlant?
            val resolvedDecoration: Decoration?
            val resolvedInlineContent: Map<*, *>
            val resolvedOnTextLayout: Function1<Any?, Unit>
            val resolvedStyle: TextLook?
            val resolvedOnLinkClick: Function1<Any?, Unit>?
            val resolvedFontFamily: FontFamilyRef?
            val resolvedColorMapping: Map<ColorValue, ColorValue>
            // Same skip rule as in b, applied to both masks: every slot's lower bit set, bit 0 of
            // changed clear, and the composer skipping.
            if ((dirtyC and 0x12492493) == 306783378 && (dirty1c and 0x12492493) == 306783378 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedUrlStyle = urlSpanStyle
                resolvedFontStyle = fontStyle
                resolvedDecoration = textDecoration
                resolvedInlineContent = inlineContent
                resolvedOnTextLayout = onTextLayout
                resolvedStyle = style
                resolvedOnLinkClick = onLinkClick
                resolvedFontFamily = fontFamily
                resolvedColorMapping = colorMapping
            } else {
                composer.startDefaults()
                val underline = Decoration.underline
                val dirtyD: Int
                // On a restart with valid defaults, every argument is reused as given, including
                // the caller's urlSpanStyle and colorMapping.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirtyD = dirtyC and 0x380.inv()
                    // When style came from the local text look, its slot bits are cleared. The
                    // flags forwarded to b then mark style as uncertain, and b compares it with
                    // the composer itself.
                    dirty1c = if ((defaults and 0x40000) != 0) dirty1c and 0xf1ffffff.toInt() else dirty1c
                    resolvedFontStyle = fontStyle
                    resolvedFontWeight = fontWeight
                    resolvedFontFamily = fontFamily
                    resolvedDecoration = textDecoration
                    resolvedInlineContent = inlineContent
                    resolvedOnTextLayout = onTextLayout
                    resolvedStyle = style
                    resolvedOnLinkClick = onLinkClick
                    resolvedColorMapping = colorMapping
                    resolvedUrlStyle = urlSpanStyle
                } else {
                    // Fresh defaults: URL spans take the palette's linkColor with underline, and
                    // the color mapping starts empty. fontSize, fontWeight and textAlign follow
                    // their own default bits, and style falls back to the local text look when bit
                    // 0x40000 is set.
                    resolvedUrlStyle = SpanLook(
                        (composer.consume(PaletteLocals.localPalette) as ColorPalette).linkColor, 0L, null, null, null,
                        null, null, 0L, null, null, null, 0L, underline, null, 61438
                    )
                    dirtyD = dirtyC and 0x380.inv()
                    resolvedColorMapping = emptyMap()
                    resolvedFontSize = if (fontSizeDefault != 0) TextUnits.unspecified else fontSize
                    resolvedFontWeight = if (fontWeightDefault != 0) null else fontWeight
                    resolvedLineHeight = TextUnits.unspecified
                    resolvedTextAlign = if (textAlignDefault != 0) null else textAlign
                    resolvedInlineContent = emptyMap<Any?, Any?>()
                    var defaultOnTextLayout = composer.rememberedValue()
                    if (defaultOnTextLayout === Slots.empty) {
                        defaultOnTextLayout = TextLayoutDefaults(28)
                        composer.updateRememberedValue(defaultOnTextLayout)
                    }
                    resolvedOnTextLayout = defaultOnTextLayout as Function1<Any?, Unit>
                    if ((defaults and 0x40000) != 0) {
                        resolvedStyle = composer.consume(TextComposables.localTextLook) as TextLook
                        dirty1c = dirty1c and 0xf1ffffff.toInt()
                    } else {
                        resolvedStyle = style
                    }
                    resolvedMaxLines = Int.MAX_VALUE
                    resolvedOverflow = 1
                    resolvedSoftWrap = true
                    resolvedOnLinkClick = null
                    resolvedFontFamily = null
                    resolvedFontStyle = null
                    // resolvedLineHeight was just set to TextUnits.unspecified, so letter spacing
                    // becomes unspecified too.
                    resolvedLetterSpacing = resolvedLineHeight
                    resolvedDecoration = null
                }
                composer.endDefaults()
                // Flags 0 select the legacy parse mode. The builder receives the plain text, and
                // every span is applied at its Spanned offsets, so ranges in the annotated string
                // line up exactly with the parsed text.
                val spanned = Html.fromHtml(text, 0)
                val builder = StyledTextBuilder()
                builder.append(spanned.toString())
                // Spans are applied by kind in a fixed order: URL, then color, bold/italic,
                // underline and strikethrough. Overlapping styles are added in that order.
                val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
                val styleSpans = spanned.getSpans(0, spanned.length, StyleSpan::class.java)
                val colorSpans = spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java)
                val underlineSpans = spanned.getSpans(0, spanned.length, UnderlineSpan::class.java)
                val strikeSpans = spanned.getSpans(0, spanned.length, StrikethroughSpan::class.java)
                // Each URL span adds both the link style and a url annotation holding the href. b
                // finds tappable ranges only through that tag.
                for (span in urlSpans) {
                    val spanStart = spanned.getSpanStart(span)
                    val spanEnd = spanned.getSpanEnd(span)
                    builder.addStyle(resolvedUrlStyle, spanStart, spanEnd)
                    val url = span.url
                    builder.annotations.add(TaggedItem(url, "url", spanStart, spanEnd))
                }
                for (span in colorSpans) {
                    val spanStart = spanned.getSpanStart(span)
                    val spanEnd = spanned.getSpanEnd(span)
                    val htmlColor = ColorConversions.fromArgb(span.foregroundColor)
                    // The lookup key is the span's ARGB converted to a ColorValue. A missing entry
                    // keeps the HTML color unchanged.
                    var mapped: Any? = resolvedColorMapping[ColorValue(htmlColor)]
                    if (mapped == null) {
                        val fallback = ColorConversions.fromArgb(span.foregroundColor)
                        mapped = ColorValue(fallback)
                    }
                    val spanColor = mapped as ColorValue
                    builder.addStyle(
                        SpanLook(spanColor.value, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                        spanStart, spanEnd
                    )
                }
                for (span in styleSpans) {
                    val spanStart = spanned.getSpanStart(span)
                    val spanEnd = spanned.getSpanEnd(span)
                    // StyleSpan uses the Typeface constants: 1 bold, 2 italic, 3 bold-italic. Any
                    // other style value adds nothing.
                    val spanStyle = span.style
                    if (spanStyle != 1) {
                        if (spanStyle != 2) {
                            if (spanStyle == 3) {
                                builder.addStyle(
                                    SpanLook(0L, 0L, FontWeightValue.bold, FontSlant(1), null, null, null, 0L, null, null, null, 0L, null, null, 65523),
                                    spanStart, spanEnd
                                )
                            }
                        } else {
                            builder.addStyle(
                                SpanLook(0L, 0L, null, FontSlant(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527),
                                spanStart, spanEnd
                            )
                        }
                    } else {
                        builder.addStyle(
                            SpanLook(0L, 0L, FontWeightValue.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                            spanStart, spanEnd
                        )
                    }
                }
                // Underline and strikethrough spans each add a style carrying only that
                // decoration. A range under both gets the strikethrough style added after the
                // underline one.
                for (span in underlineSpans) {
                    val spanStart = spanned.getSpanStart(span)
                    val spanEnd = spanned.getSpanEnd(span)
                    builder.addStyle(
                        SpanLook(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439),
                        spanStart, spanEnd
                    )
                }
                for (span in strikeSpans) {
                    val spanStart = spanned.getSpanStart(span)
                    val spanEnd = spanned.getSpanEnd(span)
                    builder.addStyle(
                        SpanLook(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, Decoration.strikethrough, null, 61439),
                        spanStart, spanEnd
                    )
                }
                // The annotated string is rebuilt on every pass that is not skipped, so b receives
                // a new instance and decides with the composer whether it changed.
                val styledText = builder.build()
                // Flags for b: modifier keeps slot 0, and the text slot is dropped. urlSpanStyle
                // and colorMapping have no counterpart in b, so color through letterSpacing shift
                // down two slots (shr 6). textDecoration and textAlign move from dirty1's first
                // two slots to the top of b's first mask (shl 24). The rest of dirty1 shifts down
                // two slots to form b's second mask.
                val shiftedDown = dirtyD shr 6
                val shiftedUp = dirty1c shl 24
                // color is passed through unresolved because c gives it no default. The defaults
                // mask of 0 tells b that every value is already resolved.
                b(
                    modifier, styledText, color, resolvedFontSize, resolvedFontStyle, resolvedFontWeight, resolvedFontFamily,
                    resolvedLetterSpacing, resolvedDecoration, resolvedTextAlign, resolvedLineHeight, resolvedOverflow,
                    resolvedSoftWrap, resolvedMaxLines, resolvedInlineContent, resolvedOnTextLayout, resolvedStyle,
                    resolvedOnLinkClick, composer,
                    (dirtyD and 0xe) or (shiftedDown and 0x380) or (shiftedDown and 0x1c00) or (0xe000 and shiftedDown)
                            or (0x70000 and shiftedDown) or (0x380000 and shiftedDown) or (shiftedDown and 0x1c00000)
                            or (0xe000000 and shiftedUp) or (shiftedUp and 0x70000000),
                    (dirty1c shr 6) and 0x1fffffe,
                    0
                )
            }
            // When a scope exists, recomposition re-runs through HtmlTextRestarter with the
            // resolved values and the original masks.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HtmlTextRestarter(
                    modifier, text, resolvedUrlStyle, resolvedColorMapping, color, resolvedFontSize, resolvedFontStyle,
                    resolvedFontWeight, resolvedFontFamily, resolvedLetterSpacing, resolvedDecoration, resolvedTextAlign,
                    resolvedLineHeight, resolvedOverflow, resolvedSoftWrap, resolvedMaxLines, resolvedInlineContent,
                    resolvedOnTextLayout, resolvedStyle, resolvedOnLinkClick, changed, changed1, defaults
                )
            }
        }

        // Builds a platform LinearGradient from packed start and end offsets and Compose colors.
        // Without stops, at least two colors are required and the platform spreads them evenly;
        // with stops, the counts must match. Example: three colors with two stops throw
        // IllegalArgumentException, and one color with null stops throws as well.
        @JvmStatic
        fun d(start: Long, end: Long, colors: List<*>, colorStops: List<Float>?, tileMode: Int): LinearGradient {
            if (colorStops == null) {
                if (colors.size < 2) {
                    throw IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.")
                }
            } else if (colors.size != colorStops.size) {
                throw IllegalArgumentException("colors and colorStops arguments must have equal length.")
            }
            // start and end are packed offsets; OffsetMath unpacks each into its x and y floats.
            val startX = OffsetMath.xOf(start)
            val startY = OffsetMath.yOf(start)
            val endX = OffsetMath.xOf(end)
            val endY = OffsetMath.yOf(end)
            val size = colors.size
            val colorsArray = IntArray(size)
            for (index in 0 until size) {
                // Each color is converted to ARGB in list order. A list element that is not a
                // ColorValue fails the cast.
                colorsArray[index] = ColorConversions.toArgb((colors[index] as ColorValue).value)
            }
            val colorStopsArray = colorStops?.toFloatArray()
            // tileMode is the Compose int form, mapped to the platform Shader tile mode.
            val mode = TileModes.toShaderTileMode(tileMode)
            return LinearGradient(startX, startY, endX, endY, colorsArray, colorStopsArray, mode)
        }

        // Draws a scrollable subscription summary inside one root column. It holds a header row,
        // then a card whose background image height comes from remembered state fed to
        // HeightTracker, with three feature rows. Below the card are a three-dot indicator, start
        // and renewal dates derived from CustomerInfo, and a clickable text that calls onManage.
        // Every layout node is emitted by hand and closed by composer.end(true) in strict nesting
        // order.
        @JvmStatic
        fun e(info: CustomerInfo, onManage: Function0<Unit>, parentComposer: ComposeContext, changed: Int) {
            val composer = parentComposer as ComposeContextImpl
            composer.startRestartGroup(847059018)
            // changedInstance compares by identity, so a CustomerInfo with equal content but a new
            // instance still counts as changed.
            val dirty0 = if ((changed and 6) == 0) (if (composer.changedInstance(info)) 4 else 2) or changed else changed
            val dirty = if ((changed and 0x30) == 0) dirty0 or (if (composer.changedInstance(onManage)) 32 else 16) else dirty0
            // 0x13 picks bit 0 and the lower bits of both slots, and 18 = 2 + 16. The body is
            // skipped only when info and onManage are both unchanged and no recomposition is
            // forced.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = Slots.empty
                val base = EmptyModifier.instance
                val rootFill = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val backgroundColor = AppColors.background
                val rectangle = ColorConversions.rectangle
                val scrollable = ScrollModifiers.scrollVertically(
                    androidx.compose.foundation.a_2.b(rootFill, backgroundColor, rectangle),
                    ScrollModifiers.rememberScroll(composer)
                )
                // Several literals serve unrelated elements, and changing one changes all its
                // uses. 16 is the page padding, the feature icon size and the dates row padding. 4
                // is the title inset, icon inset and track height. 12 is the card top gap, heading
                // gap and button spacing. 15 is the content spacing and the button's roundedClip
                // value.
                val pagePadding = 16f
                val rootModifier = androidx.compose.foundation.layout.b_2.h(scrollable, pagePadding)
                val verticalDefault = Arrangements.verticalDefault
                val start = Alignments.start
                val rootPolicy = ColumnPolicies.columnPolicy(verticalDefault, start, composer, 0)
                val rootKeyHash = composer.compoundKeyHash
                val rootLocals = composer.currentLocals()
                val rootMaterialized = ModifierUtils.materialize(composer, rootModifier)
                val nodeFactory = NodeOps.factory
                // This pattern repeats for every layout below. startReusableNode, then createNode
                // while inserting or useNode to reuse the existing node. Then measure policy,
                // locals and materialized modifier are applied. The compound key hash is rewritten
                // only when inserting or when the remembered value differs from it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                RuntimeHelpers.applyToNode(composer, rootPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                RuntimeHelpers.applyToNode(composer, rootLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                    androidx.fragment.app.a0_2.u(rootKeyHash, composer, rootKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                RuntimeHelpers.applyToNode(composer, rootMaterialized, setModifier)

                // Header row: icon and title.
                val headerModifier = androidx.compose.foundation.layout.d_2.f(base, 1.0f)
                val zero = 0f
                val centerHorizontally = Alignments.centerHorizontally
                val headerArrangement = Arrangements.spacedHorizontally(zero, centerHorizontally)
                val centerVertically = Alignments.centerVertically
                val headerPolicy = RowPolicies.rowPolicy(headerArrangement, centerVertically, composer, 48)
                val headerKeyHash = composer.compoundKeyHash
                val headerLocals = composer.currentLocals()
                val headerMaterialized = ModifierUtils.materialize(composer, headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applyToNode(composer, headerPolicy, setMeasurePolicy)
                RuntimeHelpers.applyToNode(composer, headerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                    androidx.fragment.app.a0_2.u(headerKeyHash, composer, headerKeyHash, setKeyHash)
                }
                RuntimeHelpers.applyToNode(composer, headerMaterialized, setModifier)
                val rowScope = RowScopeImpl.instance
                ImageComposables.image(
                    com.facebook.appevents.m.n(androidx.compose.foundation.layout.d_2.m(base, 38f), AppShapes.iconShape),
                    2131231258, null, composer, 6, 4
                )
                val title = Lookups.stringFor(2132018038, composer)
                val titleStyle = AppTypography.textStyle(400, ImageComposables.textSize(14), 0, composer, 54, 4)
                val titleColor = ColorValue.dark
                val titleModifier = rowScope.weighted(base, false)
                val smallGap = 4f
                TextComposables.plainText(
                    title, androidx.compose.foundation.layout.b_2.k(titleModifier, smallGap, 0.0f, 0.0f, 0.0f, 14),
                    titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    384, 0, 65528
                )
                // Closes the header row. Every startReusableNode needs exactly one end(true), and
                // the order of these closes defines the tree.
                composer.end(true)

                // Card with background image and feature list.
                val cardGap = 12f
                val cardFill = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.b_2.k(base, 0.0f, cardGap, 0.0f, 0.0f, 13), 1.0f
                )
                val cardShape = AppShapes.cardShape
                val cardModifier = androidx.compose.foundation.a_2.b(
                    com.facebook.appevents.m.n(cardFill, cardShape), AppColors.cardBackground, rectangle
                )
                val topStart = Alignments.topStart
                val cardPolicy = BoxPolicies.boxPolicy(topStart, false)
                val cardKeyHash = composer.compoundKeyHash
                val cardLocals = composer.currentLocals()
                val cardMaterialized = ModifierUtils.materialize(composer, cardModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applyToNode(composer, cardPolicy, setMeasurePolicy)
                RuntimeHelpers.applyToNode(composer, cardLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
                    androidx.fragment.app.a0_2.u(cardKeyHash, composer, cardKeyHash, setKeyHash)
                }
                RuntimeHelpers.applyToNode(composer, cardMaterialized, setModifier)
                // The height state starts at 0 dp. The same object is handed to HeightTracker on
                // the content column and read here as the background image's height, so the image
                // is exactly as tall as the state holds.
                var heightState = composer.rememberedValue()
                if (heightState === empty) {
                    heightState = RuntimeHelpers.mutableValueOf(DpValue(zero))
                    composer.updateRememberedValue(heightState)
                }
                val cardHeight = heightState as MutableValue
                val density = composer.consume(Locals.density) as DensityInfo
                ImageComposables.image(
                    androidx.compose.foundation.layout.d_2.h(
                        com.facebook.appevents.m.n(androidx.compose.foundation.layout.d_2.f(base, 1.0f), cardShape),
                        (cardHeight.value as DpValue).value
                    ),
                    2131231394, ContentScaling.crop, composer, 384, 0
                )
                val contentFill = androidx.compose.foundation.layout.d_2.f(base, 1.0f)
                // HeightTracker is rebuilt whenever density differs from the remembered one, so it
                // never keeps an older density.
                val densityChanged = composer.changed(density)
                var heightTracker = composer.rememberedValue()
                if (densityChanged || heightTracker === empty) {
                    heightTracker = HeightTracker(density, cardHeight, 0)
                    composer.updateRememberedValue(heightTracker)
                }
                val contentModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.ui.layout.a_2.d(contentFill, heightTracker as Function1<Any?, Unit>), 25f, 13f
                )
                val lineGap = 15f
                val top = Alignments.top
                val contentPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedVertically(lineGap, top), start, composer, 6)
                val contentKeyHash = composer.compoundKeyHash
                val contentLocals = composer.currentLocals()
                val contentMaterialized = ModifierUtils.materialize(composer, contentModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applyToNode(composer, contentPolicy, setMeasurePolicy)
                RuntimeHelpers.applyToNode(composer, contentLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                    androidx.fragment.app.a0_2.u(contentKeyHash, composer, contentKeyHash, setKeyHash)
                }
                RuntimeHelpers.applyToNode(composer, contentMaterialized, setModifier)
                val heading = Lookups.stringFor(2132018231, composer)
                val headingStyle = AppTypography.textStyle(600, ImageComposables.textSize(18), 0, composer, 54, 4)
                val headingModifier = androidx.compose.foundation.layout.b_2.k(base, 0.0f, 0.0f, 0.0f, cardGap, 7)
                TextComposables.plainText(
                    heading, headingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headingStyle, composer, 48, 0, 65532
                )

                // First feature row.
                val firstRowModifier = androidx.compose.foundation.layout.d_2.f(base, 1.0f)
                val horizontalDefault = Arrangements.horizontalDefault
                val firstRowPolicy = RowPolicies.rowPolicy(horizontalDefault, top, composer, 48)
                val firstRowKeyHash = composer.compoundKeyHash
                val firstRowLocals = composer.currentLocals()
                val firstRowMaterialized = ModifierUtils.materialize(composer, firstRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applyToNode(composer, firstRowPolicy, setMeasurePolicy)
                RuntimeHelpers.applyToNode(composer, firstRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != firstRowKeyHash) {
                    androidx.fragment.app.a0_2.u(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
                }
                RuntimeHelpers.applyToNode(composer, firstRowMaterialized, setModifier)
                val firstIconSize = androidx.compose.foundation.layout.d_2.m(base, pagePadding)
                val firstAccent = AppColors.accent(composer)
                val circle = CornerShapes.circle
                ImageComposables.icon(
                    androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.a_2.b(firstIconSize, firstAccent, circle), smallGap
                    ),
                    2131231233, 0L, composer, 0, 4
                )
                val firstFeature = Lookups.stringFor(2132018193, composer)
                val firstFeatureStyle = AppTypography.textStyle(400, ImageComposables.textSize(14), 0, composer, 54, 4)
                val firstFeatureWeight = RowScopeImpl.fillWeight(base)
                val textGap = 8f
                val firstFeatureModifier = androidx.compose.foundation.layout.b_2.k(firstFeatureWeight, textGap, 0.0f, 0.0f, 0.0f, 14)
                TextComposables.plainText(
                    firstFeature, firstFeatureModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, firstFeatureStyle, composer, 0, 0, 65532
                )
                composer.end(true)

                // Second feature row.
                val secondRowModifier = androidx.compose.foundation.layout.d_2.f(base, 1.0f)
                val secondRowPolicy = RowPolicies.rowPolicy(horizontalDefault, top, composer, 48)
                val secondRowKeyHash = composer.compoundKeyHash
                val secondRowLocals = composer.currentLocals()
                val secondRowMaterialized = ModifierUtils.materialize(composer, secondRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applyToNode(composer, secondRowPolicy, setMeasurePolicy)
                RuntimeHelpers.applyToNode(composer, secondRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != secondRowKeyHash) {
                    androidx.fragment.app.a0_2.u(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
                }
                RuntimeHelpers.applyToNode(composer, secondRowMaterialized, setModifier)
                ImageComposables.icon(
                    androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.m(base, pagePadding), AppColors.accent(composer), circle
                        ),
                        smallGap
                    ),
                    2131231233, 0L, composer, 0, 4
                )
                val secondFeature = Lookups.stringFor(2132018196, composer)
                val secondFeatureStyle = AppTypography.textStyle(400, ImageComposables.textSize(14), 0, composer, 54, 4)
                TextComposables.plainText(
                    secondFeature,
                    androidx.compose.foundation.layout.b_2.k(RowScopeImpl.fillWeight(base), textGap, 0.0f, 0.0f, 0.0f, 14),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondFeatureStyle, composer,
                    0, 0, 65532
                )
                composer.end(true)

                // Third feature row.
                val thirdRowModifier = androidx.compose.foundation.layout.d_2.f(base, 1.0f)
                val thirdRowPolicy = RowPolicies.rowPolicy(horizontalDefault, top, composer, 48)
                val thirdRowKeyHash = composer.compoundKeyHash
                val thirdRowLocals = composer.currentLocals()
                val thirdRowMaterialized = ModifierUtils.materialize(composer, thirdRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applyToNode(composer, thirdRowPolicy, setMeasurePolicy)
                RuntimeHelpers.applyToNode(composer, thirdRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != thirdRowKeyHash) {
                    androidx.fragment.app.a0_2.u(thirdRowKeyHash, composer, thirdRowKeyHash, setKeyHash)
                }
                RuntimeHelpers.applyToNode(composer, thirdRowMaterialized, setModifier)
                ImageComposables.icon(
                    androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.m(base, pagePadding), AppColors.accent(composer), circle
                        ),
                        smallGap
                    ),
                    2131231233, 0L, composer, 0, 4
                )
                val thirdFeature = Lookups.stringFor(2132017911, composer)
                val thirdFeatureStyle = AppTypography.textStyle(400, ImageComposables.textSize(14), 0, composer, 54, 4)
                TextComposables.plainText(
                    thirdFeature,
                    androidx.compose.foundation.layout.b_2.k(RowScopeImpl.fillWeight(base), textGap, 0.0f, 0.0f, 0.0f, 14),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, thirdFeatureStyle, composer,
                    0, 0, 65532
                )
                // These three closes end the third feature row, the content column and the card
                // box, returning to the root column.
                composer.end(true)
                composer.end(true)
                composer.end(true)

                // Progress bar with three dots.
                val indicatorModifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.d_2.f(base, 1.0f), 0.0f, 24f, 0.0f, 0.0f, 13
                )
                val indicatorPolicy = BoxPolicies.boxPolicy(topStart, false)
                val indicatorKeyHash = composer.compoundKeyHash
                val indicatorLocals = composer.currentLocals()
                val indicatorMaterialized = ModifierUtils.materialize(composer, indicatorModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applyToNode(composer, indicatorPolicy, setMeasurePolicy)
                RuntimeHelpers.applyToNode(composer, indicatorLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != indicatorKeyHash) {
                    androidx.fragment.app.a0_2.u(indicatorKeyHash, composer, indicatorKeyHash, setKeyHash)
                }
                RuntimeHelpers.applyToNode(composer, indicatorMaterialized, setModifier)
                // Four spacers share one box: a full-width track 4 high at center-start, then dots
                // of size 10 at start, center and end. All are drawn in cardShape, the dots after
                // the track.
                val boxScope = androidx.compose.foundation.layout.c_2.a
                val centerStart = Alignments.centerStart
                Spacers.spacer(
                    composer,
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.h(
                            androidx.compose.foundation.layout.d_2.f(boxScope.a(base, centerStart), 1.0f), smallGap
                        ),
                        ColorValue.light, cardShape
                    )
                )
                val firstDotModifier = boxScope.a(base, centerStart)
                val dotSize = 10f
                Spacers.spacer(
                    composer,
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.m(firstDotModifier, dotSize), AppColors.accent(composer), cardShape
                    )
                )
                Spacers.spacer(
                    composer,
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.m(boxScope.a(base, Alignments.center), dotSize),
                        AppColors.accent(composer), cardShape
                    )
                )
                Spacers.spacer(
                    composer,
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.m(boxScope.a(base, Alignments.centerEnd), dotSize),
                        AppColors.accent(composer), cardShape
                    )
                )
                composer.end(true)

                // Start and renewal dates.
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val datesModifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.d_2.f(base, 1.0f), 0.0f, pagePadding, 0.0f, pagePadding, 5
                )
                val datesPolicy = RowPolicies.rowPolicy(
                    Arrangements.spacedHorizontally(zero, centerHorizontally), centerVertically, composer, 48
                )
                val datesKeyHash = composer.compoundKeyHash
                val datesLocals = composer.currentLocals()
                val datesMaterialized = ModifierUtils.materialize(composer, datesModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applyToNode(composer, datesPolicy, setMeasurePolicy)
                RuntimeHelpers.applyToNode(composer, datesLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != datesKeyHash) {
                    androidx.fragment.app.a0_2.u(datesKeyHash, composer, datesKeyHash, setKeyHash)
                }
                RuntimeHelpers.applyToNode(composer, datesMaterialized, setModifier)
                val startColumnModifier = RowScopeImpl.fillWeight(base)
                val startColumnPolicy = ColumnPolicies.columnPolicy(
                    Arrangements.spacedVertically(zero, centerVertically), centerHorizontally, composer, 48
                )
                val startColumnKeyHash = composer.compoundKeyHash
                val startColumnLocals = composer.currentLocals()
                val startColumnMaterialized = ModifierUtils.materialize(composer, startColumnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applyToNode(composer, startColumnPolicy, setMeasurePolicy)
                RuntimeHelpers.applyToNode(composer, startColumnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != startColumnKeyHash) {
                    androidx.fragment.app.a0_2.u(startColumnKeyHash, composer, startColumnKeyHash, setKeyHash)
                }
                RuntimeHelpers.applyToNode(composer, startColumnMaterialized, setModifier)
                val startLabelStyle = AppTypography.textStyle(500, ImageComposables.textSize(12), 0, composer, 54, 4)
                val dateColor = AppColors.secondaryText
                TextComposables.plainText(
                    "Start date:", androidx.compose.foundation.layout.d_2.f(base, 1.0f), dateColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, startLabelStyle, composer, 438, 0, 65528
                )
                // Each date text is a remembered derived value keyed on info: a new CustomerInfo
                // recreates the holder, otherwise the remembered one is read. The two providers
                // differ only in their last argument, 0 here and 1 for the renewal column. Both
                // capture the same context.
                val startInfoChanged = composer.changed(info)
                var startDate = composer.rememberedValue()
                if (startInfoChanged || startDate === empty) {
                    startDate = RuntimeHelpers.derivedValueOf(DateTextProvider(info, context, 0))
                    composer.updateRememberedValue(startDate)
                }
                val startDateText = (startDate as ValueHolder).value as String
                val startDateStyle = AppTypography.textStyle(500, ImageComposables.textSize(12), 0, composer, 54, 4)
                TextComposables.plainText(
                    startDateText, androidx.compose.foundation.layout.d_2.f(base, 1.0f), dateColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, startDateStyle, composer, 432, 0, 65528
                )
                composer.end(true)
                val renewalColumnModifier = RowScopeImpl.fillWeight(base)
                val renewalColumnPolicy = ColumnPolicies.columnPolicy(
                    Arrangements.spacedVertically(zero, centerVertically), centerHorizontally, composer, 48
                )
                val renewalColumnKeyHash = composer.compoundKeyHash
                val renewalColumnLocals = composer.currentLocals()
                val renewalColumnMaterialized = ModifierUtils.materialize(composer, renewalColumnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applyToNode(composer, renewalColumnPolicy, setMeasurePolicy)
                RuntimeHelpers.applyToNode(composer, renewalColumnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != renewalColumnKeyHash) {
                    androidx.fragment.app.a0_2.u(renewalColumnKeyHash, composer, renewalColumnKeyHash, setKeyHash)
                }
                RuntimeHelpers.applyToNode(composer, renewalColumnMaterialized, setModifier)
                val renewalLabel = Lookups.stringFor(2132017436, composer)
                val renewalLabelStyle = AppTypography.textStyle(500, ImageComposables.textSize(12), 0, composer, 54, 4)
                TextComposables.plainText(
                    renewalLabel, androidx.compose.foundation.layout.d_2.f(base, 1.0f), dateColor, 0L, null, null, null,
                    0L, null, TextAlignment(6), 0L, 0, false, 0, 0, null, renewalLabelStyle, composer, 432, 0, 65016
                )
                val renewalInfoChanged = composer.changed(info)
                var renewalDate = composer.rememberedValue()
                if (renewalInfoChanged || renewalDate === empty) {
                    renewalDate = RuntimeHelpers.derivedValueOf(DateTextProvider(info, context, 1))
                    composer.updateRememberedValue(renewalDate)
                }
                val renewalDateText = (renewalDate as ValueHolder).value as String
                val renewalDateStyle = AppTypography.textStyle(500, ImageComposables.textSize(12), 0, composer, 54, 4)
                TextComposables.plainText(
                    renewalDateText, androidx.compose.foundation.layout.d_2.f(base, 1.0f), dateColor, 0L, null, null,
                    null, 0L, null, TextAlignment(6), 0L, 0, false, 0, 0, null, renewalDateStyle, composer, 432, 0, 65016
                )
                composer.end(true)
                composer.end(true)

                // Manage subscription button.
                val manageLabel = Lookups.stringFor(2132017637, composer)
                val manageStyle = AppTypography.textStyle(600, ImageComposables.textSize(14), 0, composer, 54, 4)
                val manageModifier = AppShapes.roundedClip(
                    androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.b_2.k(base, 0.0f, cardGap, 0.0f, 0.0f, 13), 1.0f
                    ),
                    lineGap
                )
                // The CallbackAction wrapper is rebuilt only when onManage's slot is 32. Otherwise
                // the remembered wrapper is passed to clickable again.
                val manageChanged = (dirty and 0x70) == 32
                var onManageClick = composer.rememberedValue()
                if (manageChanged || onManageClick === empty) {
                    onManageClick = CallbackAction(onManage, 25)
                    composer.updateRememberedValue(onManageClick)
                }
                TextComposables.plainText(
                    manageLabel,
                    androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.a_2.a(
                            ModifierUtils.clickable(manageModifier, onManageClick as Function0<Unit>, composer),
                            AppBrushes.highlight, null, 0.0f, 6
                        ),
                        0.0f, cardGap, 1
                    ),
                    0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, manageStyle,
                    composer, 0, 0, 65020
                )
                composer.end(true)
            }
            // When a scope exists, recomposition re-runs through CardRestarter with the same info
            // and onManage and the original changed mask.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CardRestarter(info, onManage, changed, 5)
            }
        }

        // Checks a permission for whoever is currently calling through Binder. Returns 0 when
        // granted, -1 when the permission is denied or the caller's package can't be found, and -2
        // when the app op is not allowed.
        @JvmStatic
        fun g(context: Context, permission: String): Int {
            // getCallingPid equals this process's pid outside an incoming call, or when the call
            // came from this process. Only then is the own package name used; otherwise h looks
            // the package up by uid.
            val packageName = if (Binder.getCallingPid() == Process.myPid()) context.packageName else null
            return h(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), packageName)
        }

        // Combines a runtime permission check with its app op. A denied permission returns -1
        // straight away, and a permission without an op is granted on that check alone. Otherwise
        // the op is checked for the resolved package, and any mode other than 0 (allowed) yields
        // -2.
        @JvmStatic
        fun h(context: Context, permission: String, pid: Int, uid: Int, packageName: String?): Int {
            if (context.checkPermission(permission, pid, uid) == -1) {
                return -1
            }

            val op = AppOpsManager.permissionToOp(permission) ?: return 0

            var resolvedPackageName = packageName
            if (resolvedPackageName == null) {
                // Without a package name, the uid's first package is used. A uid with no packages
                // counts as denied.
                val packages = context.packageManager.getPackagesForUid(uid)
                if (packages == null || packages.size <= 0) {
                    return -1
                }
                resolvedPackageName = packages[0]
            }

            val opResult: Int
            // The self path applies when uid and package are this app's own. On API 29 and above,
            // the op must be allowed both for the calling uid with the resolved package and for
            // this uid with the context's op package name.
            if (Process.myUid() == uid && context.packageName == resolvedPackageName) {
                if (Build.VERSION.SDK_INT >= 29) {
                    val appOps: AppOpsManager? = context.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()
                    // A missing AppOpsManager counts as mode 1, which is not allowed, so the
                    // result ends as -2.
                    var result = if (appOps == null) 1 else appOps.checkOpNoThrow(op, callingUid, resolvedPackageName)
                    if (result == 0) {
                        // Also check the op for the package the platform attributes this process to.
                        val opPackageName = ContextHelpers.opPackageName(context)
                        result = if (appOps != null) appOps.checkOpNoThrow(op, uid, opPackageName) else 1
                    }
                    opResult = result
                } else {
                    // Below API 29, and for other callers, noteProxyOpNoThrow records the op for
                    // resolvedPackageName as accessed through this app and returns its mode.
                    opResult = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, resolvedPackageName)
                }
            } else {
                opResult = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, resolvedPackageName)
            }

            return if (opResult != 0) -2 else 0
        }

        // Passes this process's own pid, uid and package, so h always takes the self path.
        @JvmStatic
        fun i(context: Context, permission: String): Int {
            return h(context, permission, Process.myPid(), Process.myUid(), context.packageName)
        }

        // Exit test shared by the drain loop in n; true means the loop must stop. Cancellation
        // wins: the queue is cleared and the disposable disposed, and no completion is signalled.
        // disposable must be non-null on that path. Otherwise completion happens only when the
        // source is done and the queue is empty, disposing any resource before onComplete.
        @JvmStatic
        fun j(
            done: Boolean,
            empty: Boolean,
            downstream: Downstream,
            queue: ClearableQueue,
            disposable: Disposal?,
            subscriber: DrainingSubscriber
        ): Boolean {
            if (subscriber.cancelled) {
                queue.clear()
                disposable!!.dispose()
                return true
            }
            if (done && empty) {
                if (disposable != null) {
                    disposable.dispose()
                }
                downstream.onComplete()
                return true
            }
            return false
        }

        // Clamps value into [minValue, maxValue]. The minimum is tested first. Example: k(15, 0,
        // 10) = 10, k(-3, 0, 10) = 0, k(7, 0, 10) = 7.
        @JvmStatic
        fun k(value: Int, minValue: Int, maxValue: Int): Int {
            if (value < minValue) {
                return minValue
            }
            if (value > maxValue) {
                return maxValue
            }
            return value
        }

        // Builds the synthetic abstract invoke function for a function-type class. Its return type
        // is the class's last type parameter, so the class needs at least one. It gets default
        // visibility, no own type parameters and no context receivers. Value parameters are
        // indexed from 0 in declaration order.
        @JvmStatic
        fun l(functionClass: FunctionClass, isSuspend: Boolean): InvokeFunction {
            val typeParameters = functionClass.parameters
            val invoke = InvokeFunction(functionClass, null, DeclarationKind.DECLARATION, isSuspend)
            val receiver = functionClass.receiverParameter()
            val contextReceivers = emptyList<Any>()
            val ownTypeParameters = emptyList<Any>()
            // Leading "in" type parameters become the value parameters of invoke.
            val inParameters = ArrayList<Any?>()
            for (parameter in typeParameters) {
                // The scan stops at the first parameter that is not IN-variance, so an IN
                // parameter after an OUT one is left out.
                if ((parameter as TypeParameterRef).variance != TypeVariance.IN_VARIANCE) {
                    break
                }
                inParameters.add(parameter)
            }
            val valueParameters = inParameters.withIndex().map { indexed ->
                val index = indexed.index
                val parameter = indexed.value as TypeParameterRef
                val typeName = parameter.name.asString()
                // T becomes instance and E becomes receiver; any other name is lowercased, so P1
                // becomes p1.
                val parameterName = if (typeName == "T") {
                    "instance"
                } else if (typeName == "E") {
                    "receiver"
                } else {
                    typeName.lowercase()
                }
                val annotations = AnnotationSets.empty
                val identifier = SymbolName.identifier(parameterName)
                val type = parameter.getDefaultType()
                val source = SourceElements.NO_SOURCE
                ValueParameterImpl(invoke, null, index, annotations, identifier, type, false, false, false, null, source)
            }
            invoke.initialize(
                null, receiver, contextReceivers, ownTypeParameters, valueParameters,
                (typeParameters.last() as TypeParameterRef).getDefaultType(), ModalityKind.ABSTRACT,
                VisibilityKinds.defaultVisibility
            )
            // Set after initialize, marking the parameter names as generated rather than declared.
            invoke.synthesizedNames = true
            return invoke
        }

        // Deletes everything inside directory but not directory itself; a missing directory is a
        // no-op. Subdirectories are emptied before they are deleted. An IOException on one child
        // does not stop the rest: the first one is rethrown after the loop and later ones are
        // dropped.
        @JvmStatic
        fun m(fileSystem: FileSystemAccess, directory: FilePath) {
            val children: List<FilePath> = try {
                fileSystem.list(directory) as List<FilePath>
            } catch (e: FileNotFoundException) {
                return
            }
            var firstError: IOException? = null
            for (child in children) {
                try {
                    // If metadata or the recursive call throws, that child's delete is skipped,
                    // and the error is only kept if it is the first.
                    if (fileSystem.metadata(child).isDirectory) {
                        m(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    if (firstError == null) {
                        firstError = e
                    }
                }
            }
            if (firstError != null) {
                throw firstError
            }
        }

        // Drain loop guarded by subscriber.wip. missed starts at 1, matching the single increment
        // that let this caller in. It is subtracted when the queue runs dry, and the method
        // returns only when that brings wip to 0. Signals arriving during a drain therefore make
        // it loop again instead of starting a second drainer.
        @JvmStatic
        fun n(queue: PlainQueue, downstream: Downstream, disposable: Disposal?, subscriber: DrainingSubscriber) {
            var missed = 1
            while (!j(subscriber.done, queue.isEmpty(), downstream, queue, disposable, subscriber)) {
                while (true) {
                    // done is read before polling. If it were read after, an item queued just
                    // before done was set could be left behind, since the loop would see an empty
                    // poll together with done.
                    val done = subscriber.done
                    val item = queue.poll()
                    val empty = item == null
                    if (j(done, empty, downstream, queue, disposable, subscriber)) {
                        return
                    }
                    if (empty) {
                        // Example: wip is 1 on entry and two signals arrive during the drain,
                        // making it 3. The first dry queue gives 3 − 1 = 2, so the loop runs again
                        // with missed 2. The next dry queue gives 0 and the method returns.
                        missed = subscriber.wip.addAndGet(-missed)
                        if (missed == 0) {
                            return
                        }
                        break
                    }
                    subscriber.accept(downstream, item)
                }
            }
        }

        // The class reference is built from the qualified name stored at index and that entry's
        // local-class flag.
        @JvmStatic
        fun o(nameTable: NameTable, index: Int): ClassRef {
            return Lookups.classIdOf(nameTable.qualifiedClassName(index), nameTable.isLocalClassName(index))
        }

        @JvmStatic
        fun p(percent: Int): PercentValue = PercentValue(percent)

        @JvmStatic
        fun q(nameTable: NameTable, index: Int): SymbolName {
            return SymbolName.guessByFirstCharacter(nameTable.getString(index))
        }

        // Tells whether collection is already sorted by exactly this comparator. A SortedSet with
        // a null comparator counts as NaturalOrder.instance. A SortedIterable is read through
        // SortedSetImpl's ordering, and any other collection returns false. The final check uses
        // equals, so two distinct but equivalent comparator objects only match if their equals
        // says so.
        @JvmStatic
        fun r(collection: Collection<*>, comparator: Comparator<*>): Boolean {
            val actualComparator: Comparator<*>
            if (collection is SortedSet<*>) {
                actualComparator = collection.comparator() ?: NaturalOrder.instance
            } else {
                if (collection !is SortedIterable) {
                    return false
                }
                actualComparator = (collection as SortedSetImpl).ordering
            }
            return comparator == actualComparator
        }

        // Returns true only if every Java member behind the property has its reflection accessible
        // flag set: the backing field, the getter and, for a mutable property, the setter. The
        // flag is the one setAccessible(true) sets, not the member's declared visibility. A member
        // that fieldOf or methodOf returns as null does not count against the property.
        @JvmStatic
        fun s(property: PropertyRef): Boolean {
            if (property is MutableProperty) {
                val field = JavaMembers.fieldOf(property)
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter = JavaMembers.methodOf(property.getter)
                if (getter != null && !getter.isAccessible) {
                    return false
                }
                val setter = JavaMembers.methodOf((property as MutableProperty).setter)
                if (setter != null && !setter.isAccessible) {
                    return false
                }
            } else {
                val field = JavaMembers.fieldOf(property)
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter = JavaMembers.methodOf(property.getter)
                if (getter != null && !getter.isAccessible) {
                    return false
                }
            }
            return true
        }

        // Reports whether a feature is usable by the framework or by the WebView. Every registered
        // feature with the given name is collected, and true is returned if any match is supported
        // either way. An unknown name throws RuntimeException instead of returning false.
        @JvmStatic
        fun t(featureName: String): Boolean {
            // Touching a feature constant makes sure every feature is registered.
            val firstFeature = WebFeatures.firstFeature
            val allFeatures = Collections.unmodifiableSet(ApiFeatureImpl.allFeatures)
            val matching = HashSet<FeatureSpec>()
            for (feature in allFeatures as Collection<FeatureSpec>) {
                if ((feature as ApiFeatureImpl).featureName == featureName) {
                    matching.add(feature)
                }
            }
            if (matching.isEmpty()) {
                throw RuntimeException("Unknown feature " + featureName)
            }
            for (feature in matching) {
                val apiFeature = feature as ApiFeatureImpl
                if (apiFeature.isSupportedByFramework() || apiFeature.isSupportedByWebView()) {
                    return true
                }
            }
            return false
        }

        // Reads one dimension from a 64-bit packed size: the low 32 bits for Vertical, the high 32
        // bits for any other orientation. Example: 0x00000064_000000C8 gives 200 for Vertical and
        // 100 otherwise.
        @JvmStatic
        fun u(item: LazyItemInfo, orientation: LayoutOrientation): Int {
            return (if (orientation == LayoutOrientation.Vertical) (item as LazyItemInfoImpl).packedSize and 0xffffffffL else (item as LazyItemInfoImpl).packedSize shr 32).toInt()
        }

        @JvmStatic
        fun v(connection: InputConnection?, editorInfo: EditorInfo, view: TextView) {
            if (connection != null && editorInfo.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        // Reports an error that has no consumer left. A null becomes a NullPointerException with a
        // fixed message. Errors outside the listed kinds are wrapped in UndeliveredException with
        // the original as cause; the listed kinds pass through unchanged.
        @JvmStatic
        fun w(e: Throwable?) {
            val error: Throwable
            if (e == null) {
                error = ErrorHelpers.nullPointer("onError called with a null Throwable.")
            } else if (e !is ErrorNotHandledException && e !is BackpressureMissingException
                && e !is IllegalStateException && e !is NullPointerException
                && e !is IllegalArgumentException && e !is MultipleErrorsException
            ) {
                error = UndeliveredException(
                    "The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | $e",
                    e
                )
            } else {
                error = e
            }
            // The error is printed first and then handed to the current thread's
            // uncaught-exception handler. When none is set, that handler is the thread's group.
            error.printStackTrace()
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, error)
        }

        // Sends the mapping JSON under the method name OnReceiveMapping through A, so any failure
        // is only logged.
        @JvmStatic
        fun z(mappingJson: String) {
            A("OnReceiveMapping", mappingJson)
        }
    }
}
