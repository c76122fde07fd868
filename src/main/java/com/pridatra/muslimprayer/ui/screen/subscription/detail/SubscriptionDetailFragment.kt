/*
 * Shows a screen titled "Premium" that hosts the Paywall composable on the AppColors background,
 * under a top bar whose arrow button pops this fragment off the navigation back stack.
 */
package com.pridatra.muslimprayer.ui.screen.subscription.detail

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.navigation.fragment.findNavController
import com.facebook.appevents.m
import com.pridatra.muslimprayer.R
import detail.SubscriptionDetailBaseFragment
import paywall.Paywall
import app.theme.AppColors

class SubscriptionDetailFragment : SubscriptionDetailBaseFragment() {
    @Composable
    override fun Content() {
        m.b(topBar = {
            TopAppBar(title = {
                Text(text = "Premium")
            }, actions = {
                IconButton(onClick = { findNavController().popBackStack() }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_left),
                        contentDescription = null,
                    )
                }
            })
        }, containerColor = AppColors.background) {
            // No arguments are passed, so showPackages and the callback keep their defaults
            // instead of the false and empty lambda that the Privacy screen gives.
            Paywall()
        }
    }
}
