/*
 * Turns one plan from the RevenueCat package list into a price label string. invoke() maps index
 * to a SubscriptionPlan product id, takes the first package whose product id matches, and formats
 * that product's price from micros with two decimals together with the currency's symbol. When no
 * package matches, it returns the localized purchase_unavailable string instead, which is why a
 * Context is held.
 */
package app.paywall

import android.content.Context

import androidx.fragment.app.a0_2

import com.revenuecat.purchases.Package

import java.text.DecimalFormat
import java.util.Currency

import subscription.SubscriptionPlan
import kotlinx.collections.immutable.ImmutableList
import com.pridatra.muslimprayer.R

class PriceLabelProvider(
    @JvmField val packages: ImmutableList<Package>,
    @JvmField val context: Context,
    @JvmField val index: Int
) : Function0<String> {

    override fun invoke(): String {

        // Index 0 selects the weekly plan, 1 the yearly and 2 the monthly. Every other index,
        // negative ones included, selects Lifetime.
        val id = when (index) {

            0 -> SubscriptionPlan.Weekly.productId()

            1 -> SubscriptionPlan.Yearly.productId()

            2 -> SubscriptionPlan.Monthly.productId()

            else -> SubscriptionPlan.Lifetime.productId()
        }

        // If several packages share the id, the first in list order wins, and an empty list goes
        // straight to the fallback.
        val pack =
            packages.firstOrNull {
                it.product.id == id
            }

        // No matching package: fall back to a placeholder label
        if (pack == null) {

            return context.getString(
                R.string.purchase_unavailable
            )
        }

        val priceMicros =
            pack.product.price
                .amountMicros

        val currencyCode =
            pack.product.price
                .currencyCode

        // Currency.getInstance throws IllegalArgumentException for a code it does not know, so an
        // unknown store currency code throws here instead of reaching the fallback.
        val currency =
            Currency.getInstance(
                currencyCode
            )

        val symbol =
            currency.symbol

        // Both branches hand a0_2.g the amount and the symbol formatted the same way. For example,
        // 4_990_000 micros gives "4.99", and 12_345_670_000 gives "12,345.67" with the default
        // locale's separators.
        return when (index) {

            2 -> {

                val formatter =
                    DecimalFormat(
                        "#,##0.00"
                    )

                val amount =
                    priceMicros / 1_000_000.0

                formatter.format(
                    amount
                )

                a0_2.g(
                    DecimalFormat(
                        "#,##0.00"
                    ).format(amount),
                    symbol
                )
            }

            else -> {

                val formatter =
                    DecimalFormat(
                        "#,##0.00"
                    )

                a0_2.g(
                    formatter.format(
                        priceMicros / 1_000_000.0
                    ),
                    symbol
                )
            }
        }
    }
}
