/*
 * Shows a screen titled "Privacy" whose body is the Paywall composable, under a top bar whose only
 * action is an arrow button that pops this fragment off the navigation back stack.
 */
package com.pridatra.muslimprayer.ui.screen.subscription.description

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.navigation.fragment.findNavController
import app.pinned.BaseFragment
import com.facebook.appevents.m
import com.pridatra.muslimprayer.R
import paywall.Paywall

class SubscriptionDescriptionFragment : BaseFragment() {
    @Composable
    override fun Content() {
        m.b(topBar = {
            TopAppBar(title = {
                Text(text = "Privacy")
            }, actions = {
                IconButton(onClick = { findNavController().popBackStack() }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_left),
                        contentDescription = null,
                    )
                }
            })
        }) {
            // showPackages is false and the trailing callback is empty, so this screen does
            // nothing with what the paywall reports back.
            Paywall(showPackages = false) { }
        }
    }
}
