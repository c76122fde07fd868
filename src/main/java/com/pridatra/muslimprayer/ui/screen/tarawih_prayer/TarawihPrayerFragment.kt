/*
 * Shows the Tarawih prayer step content on a fixed background colour, under a top bar whose small
 * arrow icon pops this fragment. One remembered flag, showDialog, ties the layout to the call
 * after it. TarawihPerformStep gets the flag and a callback that sets it. b_2.f gets the flag with
 * two callbacks: one only clears it, and the other clears it and also leaves the screen.
 */
package com.pridatra.muslimprayer.ui.screen.tarawih_prayer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.ui.compose.TarawihPerformStep
import com.facebook.appevents.m
import com.facebook.applinks.b_2
import com.pridatra.muslimprayer.R
import tarawih.TarawihPrayerBaseFragment

class TarawihPrayerFragment : TarawihPrayerBaseFragment() {

    @Composable
    override fun Content() {

        // The flag starts false whenever this composition is created and is not saved anywhere.
        var showDialog by remember { mutableStateOf(false) }

        m.b(topBar = {
            TopAppBar(
                title = {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_left),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp).clickable {
                                findNavController().popBackStack()
                            })
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(
                            text = "Tarawih Prayer",
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                },
            )
        }, bottomBar = { }, containerColor = Color(0xFFB8DDD7)) {
            // The step content both reads showDialog and may raise it through this callback.
            TarawihPerformStep(showDialog) { showDialog = true }
        }

        b_2.f(showDialog, { showDialog = false }, {
            showDialog = false
            findNavController().popBackStack()
        }, currentComposer, 0)

    }

}
