/*
 * Draws a paywall card in Compose by driving the Composer directly. A rounded column holds a box
 * with a close icon, a bold title, three rows of a check icon and text, a clickable gradient label
 * with the weekly price, and a centered info line. invoke() either skips the whole group or opens
 * nodes in source order: each one starts with startReusableNode() and ends with endNode(), and the
 * column's node closes last. Slot reads through rememberedValue() and changed() run in a fixed
 * order, so each read lines up with the slot written on the previous pass, and moving or adding
 * one shifts every later read. The weekly price comes from PriceLabelProvider, and both callbacks
 * are wrapped in remembered ActionLambda handlers.
 */
package app.paywall

import app.actions.ActionLambda

import android.content.Context

import B6.D0_2

import G.D_2
import G.k0_2
import G.n0_2
import G.u_2


import J0.j_2
import J0.k_2
import J0.q_2


import S0.z_2

import V.h2_2

import Y.y_2

import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.a0_2

import com.facebook.appevents.m
import com.revenuecat.purchases.Package


import r0.v_2

import theme.ImageStyles as AppModifiers
import app.theme.AppTypography as AppTextStyles

import composehelpers.ComposeHelpers
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import com.pridatra.muslimprayer.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Holds the inputs for one paywall composition: onClose runs from the close icon, onSubscribe from
 * the price label, discountPercent goes into the first benefit line, and packages goes to
 * PriceLabelProvider for the price text.
 */
class PaywallContent(
    @JvmField val onSubscribe: () -> Unit,
    @JvmField val onClose: () -> Unit,
    @JvmField val discountPercent: Int,
    @JvmField val packages: ImmutableList<Package>
) : Function2<Composer, Int, Unit> {

    /**
     * The Compose runtime calls this with the composer and a changed bitmask, and the whole card
     * is emitted from this single call, with no separate composable function for each element.
     */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {

        // Only the low two bits of [changed] are tested. The body is skipped only when they equal
        // 2 and skipping also holds.
        if ((changed and 3) == 2 && (composer as Composer).skipping) {

            // Inputs unchanged: skip this group
            composer.skipToGroupEnd()

        } else {

            // Every modifier chain below starts again from this empty Modifier, so no size,
            // padding or background carries over from one element to the next.
            val modifier = Modifier

            // These values are reused, so changing one moves several elements. 12 is the card's
            // corner radius, the first row's b_2.k value, the price label's roundedClip and one of
            // its b_2.i values. 16 is a root b_2.i value, the check icon size and the price
            // label's b_2.k value. 8 is the gap inside each row, the b_2.k value of rows two and
            // three, and a price label b_2.i value.
            val mediumSpacing = 12f
            val largeSpacing = 16f
            val smallSpacing = 8f

            // backgroundColor fills the card. textColor is passed to the title, the discount line,
            // the two other benefit lines and the info text, while the price label passes 0L in
            // that position.
            val backgroundColor = v_2.d
            val textColor = v_2.b


            /**
             * ROOT
             */
            val fillWidth: Modifier = d_2.f(modifier, 1.0f)

            val backgroundModifier: Modifier =
                androidx.compose.foundation.a_2.b(
                    fillWidth,
                    backgroundColor,
                    RoundedCornerShape(mediumSpacing.dp)
                )

            val rootModifier: Modifier =
                androidx.compose.foundation.layout.b_2.i(
                    backgroundModifier,
                    largeSpacing,
                    20f
                )

            // CenterVertically does double duty: it aligns the column's 0dp spacedBy arrangement
            // and is also the vertical alignment passed to each benefit row's policy.
            val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
            val columnArrangement: Arrangement.Vertical = Arrangement.spacedBy(0f.dp, verticalAlignment)
            // Start likewise serves as the column's horizontal alignment and as the alignment of
            // each row's 8dp spacedBy arrangement.
            val horizontalAlignment: Alignment.Horizontal = Alignment.Start

            val columnPolicy: MeasurePolicy =
                D_2.a(columnArrangement, horizontalAlignment, composer, 48)

            // The cast assumes the composer is an Composer, and any other implementation throws
            // ClassCastException.
            val composerImpl = composer as Composer

            // The hash, locals and modifier are read before startReusableNode(). The same read, open, set policy,
            // set locals, set hash, set modifier order repeats for the box and every row and
            // should stay identical.
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val columnModifier: Modifier = D0_2.A(composer, rootModifier)

            // One factory, and the four setters fetched below, are reused for the column, the
            // close-icon box and all three benefit rows.
            val nodeFactory: q_2 = k_2.b

            composerImpl.startReusableNode()
            // While inserting, a new node comes from nodeFactory. Inserting also forces the hash to be
            // written below.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }

            val setMeasurePolicy: j_2 = k_2.e
            y_2.R(composer, columnPolicy, setMeasurePolicy)

            val setLocals: j_2 = k_2.d
            y_2.R(composer, columnLocals, setLocals)

            val setHash: j_2 = k_2.f
            // The hash is written either while inserting or when the remembered value differs from
            // columnHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                a0_2.u(columnHash, composerImpl, columnHash, setHash)
            }

            val setModifier: j_2 = k_2.c
            y_2.R(composer, columnModifier, setModifier)


            /**
             * CLOSE ICON
             */
            val boxModifier: Modifier = d_2.f(modifier, 1.0f)
            // The box fills the width, and the close icon inside it is placed by its own modifier,
            // which passes Alignment.Center.
            val boxPolicy: MeasurePolicy = u_2.e(Alignment.TopStart, false)

            val boxHash = composerImpl.compoundKeyHash
            val boxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized: Modifier = D0_2.A(composer, boxModifier)

            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }

            y_2.R(composer, boxPolicy, setMeasurePolicy)
            y_2.R(composer, boxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                a0_2.u(boxHash, composerImpl, boxHash, setHash)
            }
            y_2.R(composer, boxMaterialized, setModifier)

            // d_2.m gets 24 here and 16 for each check icon, and m.n then applies CircleShape to
            // the result.
            val closeModifier: Modifier =
                m.n(
                    d_2.m(
                        androidx.compose.foundation.layout.c_2.a.a(modifier, Alignment.Center),
                        24f
                    ),
                    CircleShape
                )

            // The handler is rebuilt only when changed() reports a changed callback or the slot still
            // holds the empty marker. Otherwise the remembered ActionLambda is reused. The close
            // handler passes tag 27 and the subscribe handler passes 28.
            val closeAction = onClose
            val closeChanged = composerImpl.changed(closeAction)
            var closeClick = composerImpl.rememberedValue()
            // Y.m.a is the empty-slot marker and is compared by identity. The same value also
            // guards the subscribe handler and the price label below.
            val empty: Any? = Y.m.a

            // Reuse the remembered click handler unless the callback changed
            if (closeChanged || closeClick === empty) {
                closeClick = ActionLambda(closeAction, 27)
                composerImpl.updateRememberedValue(closeClick)
            }

            // D0_2.C combines the icon's modifier with the remembered handler. The price label
            // uses the same call with the subscribe handler.
            ComposeHelpers.image(
                D0_2.C(closeModifier, closeClick as Function0<*>, composer),
                R.drawable.ic_paywall_close,
                null,
                composer,
                0,
                4
            )

            // Every startReusableNode() is matched by an endNode(), and every startReplaceGroup() by an endReplaceGroup(). This call closes the
            // close-icon box. Adding or removing one call without its partner breaks that pairing.
            composerImpl.endNode()


            /**
             * TITLE
             */
            val title = Ib.e_2.I(R.string.paywall_title, composer)
            // The title fills the width and is centered, bold and 23sp. The size is passed through
            // h2_2.packed before it goes into the call.
            val titleWeight: FontWeight = FontWeight.Bold
            val titleSize = h2_2.packed(ComposeHelpers.sp(23))

            h2_2.b(
                title, d_2.f(modifier, 1.0f), textColor, titleSize, null, titleWeight, null, 0L, null,
                TextAlign.Center, 0L, 0, false, 0, 0, null, null,
                composer, 200112, 0, 130512
            )


            /**
             * BENEFITS
             */
            val firstRowModifier: Modifier =
                androidx.compose.foundation.layout.b_2.k(
                    d_2.f(modifier, 1.0f), 0.0f, mediumSpacing, 0.0f, 0.0f, 13
                )

            val firstRowPolicy: MeasurePolicy =
                k0_2.a(Arrangement.spacedBy(smallSpacing.dp, horizontalAlignment), verticalAlignment, composer, 48)

            val firstRowHash = composerImpl.compoundKeyHash
            val firstRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val firstRowMaterialized: Modifier = D0_2.A(composer, firstRowModifier)

            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }

            y_2.R(composer, firstRowPolicy, setMeasurePolicy)
            y_2.R(composer, firstRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != firstRowHash) {
                a0_2.u(firstRowHash, composerImpl, firstRowHash, setHash)
            }
            y_2.R(composer, firstRowMaterialized, setModifier)

            ComposeHelpers.tintedIcon(
                d_2.m(modifier, largeSpacing),
                R.drawable.ic_paywall_check,
                r0.q_2.d(4294877443L),
                composer,
                390,
                0
            )

            // Discount text followed by a lighter-weight remark
            composerImpl.startReplaceGroup(-1808379032)
            // Builds a two-part styled string. e() opens a span style and returns an index, and
            // d() in each finally block takes that index back, so the span is closed even if
            // loading the text throws.
            val builder = S0.c_2()

            // Each inner part sits in its own replace group keyed by a fixed integer. These keys
            // must stay distinct, and each start needs its matching endReplaceGroup().
            composerImpl.startReplaceGroup(-1808377867)
            val emphasisWeight: FontWeight = FontWeight.SemiBold
            val emphasisSize = ComposeHelpers.sp(16)
            val emphasisIndex = builder.e(
                z_2(
                    0L, emphasisSize, emphasisWeight, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65529
                )
            )
            try {
                // discountPercent and the percent sign go in as two format arguments, for example
                // 30 and "%", so the resource string decides where each one appears.
                builder.c(
                    Ib.e_2.J(
                        R.string.paywall_discount,
                        arrayOf<Any>(discountPercent, "%"),
                        composer
                    )
                )
            } finally {
                builder.d(emphasisIndex)
            }
            composerImpl.endReplaceGroup()

            composerImpl.startReplaceGroup(-1808365449)
            val remarkWeight: FontWeight = FontWeight.Light
            val remarkSize = ComposeHelpers.sp(16)
            val remarkIndex = builder.e(
                z_2(
                    0L, remarkSize, remarkWeight, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65529
                )
            )
            try {
                // The remark is appended after a literal " , " separator, inside its own Light
                // 16sp span.
                builder.c(" , " + Ib.e_2.I(R.string.paywall_discount_remark, composer))
            } finally {
                builder.d(remarkIndex)
            }
            composerImpl.endReplaceGroup()

            // f() is called only after both styled spans are closed. The endReplaceGroup() that follows
            // closes the outer startReplaceGroup() group.
            val discountText: S0.f_2 = builder.f()
            composerImpl.endReplaceGroup()

            // The discount line's base style uses weight 400 at 14sp, while both spans set 16sp
            // explicitly.
            val discountStyle: S0.H_2 =
                AppTextStyles.textStyle(400, ComposeHelpers.sp(14), 0, composer, 54, 4)

            h2_2.c(
                discountText, n0_2.b(modifier), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, discountStyle,
                composer, 384, 0, 131064
            )

            // Closes the first benefit row, so the next startReusableNode() opens a sibling inside
            // the column.
            composerImpl.endNode()


            // Rows two and three repeat the first row's node sequence, with 8 in place of 12 and a
            // single resource string in place of the styled string.
            val secondRowModifier: Modifier =
                androidx.compose.foundation.layout.b_2.k(
                    d_2.f(modifier, 1.0f), 0.0f, smallSpacing, 0.0f, 0.0f, 13
                )

            val secondRowPolicy: MeasurePolicy =
                k0_2.a(Arrangement.spacedBy(smallSpacing.dp, horizontalAlignment), verticalAlignment, composer, 48)

            val secondRowHash = composerImpl.compoundKeyHash
            val secondRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val secondRowMaterialized: Modifier = D0_2.A(composer, secondRowModifier)

            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }

            y_2.R(composer, secondRowPolicy, setMeasurePolicy)
            y_2.R(composer, secondRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != secondRowHash) {
                a0_2.u(secondRowHash, composerImpl, secondRowHash, setHash)
            }
            y_2.R(composer, secondRowMaterialized, setModifier)

            ComposeHelpers.tintedIcon(
                d_2.m(modifier, largeSpacing),
                R.drawable.ic_paywall_check,
                r0.q_2.d(4294877443L),
                composer,
                390,
                0
            )

            val secondBenefit = Ib.e_2.I(R.string.paywall_benefit_translations, composer)
            val secondBenefitStyle: S0.H_2 =
                AppTextStyles.textStyle(400, ComposeHelpers.sp(16), 0, composer, 54, 4)

            h2_2.b(
                secondBenefit, n0_2.b(modifier), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, secondBenefitStyle,
                composer, 384, 0, 65528
            )

            composerImpl.endNode()


            val thirdRowModifier: Modifier =
                androidx.compose.foundation.layout.b_2.k(
                    d_2.f(modifier, 1.0f), 0.0f, smallSpacing, 0.0f, 0.0f, 13
                )

            val thirdRowPolicy: MeasurePolicy =
                k0_2.a(Arrangement.spacedBy(smallSpacing.dp, horizontalAlignment), verticalAlignment, composer, 48)

            val thirdRowHash = composerImpl.compoundKeyHash
            val thirdRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val thirdRowMaterialized: Modifier = D0_2.A(composer, thirdRowModifier)

            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }

            y_2.R(composer, thirdRowPolicy, setMeasurePolicy)
            y_2.R(composer, thirdRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != thirdRowHash) {
                a0_2.u(thirdRowHash, composerImpl, thirdRowHash, setHash)
            }
            y_2.R(composer, thirdRowMaterialized, setModifier)

            ComposeHelpers.tintedIcon(
                d_2.m(modifier, largeSpacing),
                R.drawable.ic_paywall_check,
                r0.q_2.d(4294877443L),
                composer,
                390,
                0
            )

            val thirdBenefit = Ib.e_2.I(R.string.paywall_benefit_reciters, composer)
            val thirdBenefitStyle: S0.H_2 =
                AppTextStyles.textStyle(400, ComposeHelpers.sp(16), 0, composer, 54, 4)

            h2_2.b(
                thirdBenefit, n0_2.b(modifier), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, thirdBenefitStyle,
                composer, 384, 0, 65528
            )

            composerImpl.endNode()


            /**
             * WEEKLY PRICE
             */
            val context = composerImpl.consume(LocalContext) as Context

            // Remembered derived state holding the formatted weekly price
            var priceLabel = composerImpl.rememberedValue()
            // A new price label is made only when the slot is empty. The provider gets index 0,
            // which selects the weekly plan, and y_2.C wraps it into a value that is read below as
            // a State.
            if (priceLabel === empty) {
                priceLabel = y_2.C(
                    PriceLabelProvider(
                        packages,
                        context,
                        0
                    )
                )
                composerImpl.updateRememberedValue(priceLabel)
            }

            // The State's current String becomes the only format argument of paywall_weekly_price.
            // The text therefore follows whatever the provider returns, including the
            // unavailable-purchase text.
            val priceText = Ib.e_2.J(
                R.string.paywall_weekly_price,
                arrayOf<Any>((priceLabel as State<*>).value as String),
                composer
            )

            val priceStyle: S0.H_2 =
                AppTextStyles.simpleTextStyle(600, ComposeHelpers.sp(16), composer)

            // The chain applies the b_2.k offset first, then full width, then roundedClip with 12,
            // and only after these the gradient background.
            val priceBase: Modifier =
                AppModifiers.roundedClip(
                    d_2.f(
                        androidx.compose.foundation.layout.b_2.k(
                            modifier, 0.0f, largeSpacing, 0.0f, 0.0f, 13
                        ),
                        1.0f
                    ),
                    mediumSpacing
                )

            // Two fixed color literals feed a horizontal gradient.
            val gradientStart = r0.q_2.d(4294811394L)
            val gradientEnd = r0.q_2.d(4294949890L)

            val priceBackground: Modifier =
                androidx.compose.foundation.a_2.a(
                    priceBase,
                    Brush.horizontalGradient(
                        listOf(
                            v_2(gradientStart),
                            v_2(gradientEnd)
                        )
                    ),
                    null,
                    0.0f,
                    6
                )

            val subscribeAction = onSubscribe
            // This changed() reads the slot after the price label's, so this block must stay after
            // the price label's remember.
            val subscribeChanged = composerImpl.changed(subscribeAction)
            var subscribeClick = composerImpl.rememberedValue()

            if (subscribeChanged || subscribeClick === empty) {
                subscribeClick = ActionLambda(subscribeAction, 28)
                composerImpl.updateRememberedValue(subscribeClick)
            }

            // The price text acts as the subscribe button: the click handler is attached to the
            // gradient modifier before b_2.i adds 8 and 12, and the text takes priceStyle with no
            // explicit color.
            h2_2.b(
                priceText,
                androidx.compose.foundation.layout.b_2.i(
                    D0_2.C(priceBackground, subscribeClick as Function0<*>, composer),
                    smallSpacing,
                    mediumSpacing
                ),
                0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, priceStyle,
                composer, 0, 0, 65020
            )


            /**
             * INFO
             */
            val info = Ib.e_2.I(R.string.paywall_info, composer)
            val infoStyle: S0.H_2 =
                AppTextStyles.textStyle(400, ComposeHelpers.sp(14), 0, composer, 54, 4)

            // The info line uses its own b_2.k value of 14, not one of the shared spacing values.
            h2_2.b(
                info,
                androidx.compose.foundation.layout.b_2.k(
                    d_2.f(modifier, 1.0f), 0.0f, 14f, 0.0f, 0.0f, 13
                ),
                textColor, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, infoStyle,
                composer, 432, 0, 65016
            )

            // Closes the root column opened by the first startReusableNode(), so it must be the
            // last node call.
            composerImpl.endNode()
        }
    }
}
