/*
 * Runs a tasbih counter whose count, round and step live in fragment-level int states. On every
 * change they are mirrored to the shared preferences under TASBIH_COUNT, TASBIH_COUNT_ROUND and
 * TASBIH_ADJUST. onSetupListeners loads those keys back, so counts carry over between visits. The
 * gallery's check action and the confirm of the step editor both zero the counts and save the
 * step. The chosen TasbihType is loaded in onAttach and saved whenever TasbihSelector reports a
 * choice.
 */
package com.pridatra.muslimprayer.ui.screen.tasbih

import android.content.Context
import android.support.v4.media.session.a_2
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.painterResource
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.compose.CenterTasbih
import app.ui.compose.TasbihGallery
import com.facebook.appevents.m
import com.pridatra.muslimprayer.R
import dialogs.TasbihSelector
import app.initialization.InitViewModel
import tasbih.TasbihBaseFragment
import tasbihmodel.TasbihType

class TasbihFragment : TasbihBaseFragment() {
    /**
     * viewModels() scopes this InitViewModel to the fragment, so its tasbihState belongs to this
     * fragment's own instance.
     */
    val initViewModel: InitViewModel by viewModels()
    override fun isAzkarScreen(): Boolean = true

    /**
     * adjust stays 0 until onSetupListeners runs; a tap before that would give count 1 ≥ 0 and
     * roll straight into a round.
     */
    val count = mutableIntStateOf(0)
    val countRound = mutableIntStateOf(0)
    val adjust = mutableIntStateOf(0)
    val showAdjustDialog = mutableStateOf(false)

    @Composable
    override fun Content() {
        m.b(topBar = {
            TopAppBar(title = {
                Text(text = "Tasbih")
            }, actions = {
                IconButton(onClick = { findNavController().popBackStack() }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_left), contentDescription = null
                    )
                }
            })
        }, bottomBar = { }) {

            // iconFirst opens the step editor; iconCheck zeroes both counters, closes the editor
            // and saves the zeros together with the current step.
            TasbihGallery(count = count.intValue, round = countRound.intValue, iconFirst = {
                showAdjustDialog.value = true
            }, iconCheck = {

                count.intValue = 0
                countRound.intValue = 0
                showAdjustDialog.value = false
                prefs().prefs.edit {
                    putInt("TASBIH_ADJUST", adjust.intValue)
                }

                prefs().prefs.edit {
                    putInt("TASBIH_COUNT", 0)
                }

                prefs().prefs.edit {
                    putInt("TASBIH_COUNT_ROUND", 0)
                }

            })

            CenterTasbih {
                // Each tap counts one. Reaching the step rolls over: with step 33 it goes 1 ... 33,
                // then round + 1 and count 0.
                count.intValue += 1
                // An adjust of 1 or less makes every tap add a round and leaves count at 0. For
                // example, with 1 the first tap gives 1 ≥ 1.
                if (count.intValue >= adjust.intValue) {
                    countRound.intValue += 1
                    count.intValue = 0
                }

                prefs().prefs.edit {
                    putInt("TASBIH_ADJUST", adjust.intValue)
                }

                prefs().prefs.edit {
                    putInt("TASBIH_COUNT", count.intValue)
                }

                prefs().prefs.edit {
                    putInt("TASBIH_COUNT_ROUND", countRound.intValue)
                }
            }

        }

        val tasbihState = initViewModel.tasbihState
        TasbihSelector(tasbihState) {
            prefs().prefs.edit {
                putString("tasbihSelected", it.name)
            }
        }

        // The third callback writes the edited value straight into adjust, and the fourth only
        // closes the editor, so a dismissed edit stays in use and is saved at the next tap. The
        // last callback also zeroes the counters and saves at once.
        a_2.h(showAdjustDialog.value, adjust.intValue, { adjust.intValue = it }, { showAdjustDialog.value = false }, {

            showAdjustDialog.value = false
            count.intValue = 0
            countRound.intValue = 0
            prefs().prefs.edit {
                putInt("TASBIH_ADJUST", adjust.intValue)
            }

            prefs().prefs.edit {
                putInt("TASBIH_COUNT", 0)
            }

            prefs().prefs.edit {
                putInt("TASBIH_COUNT_ROUND", 0)
            }

        })

    }

    override fun onSetupListeners() {
        // Without saved values the step is 33 and both counts start at 0.
        adjust.intValue = prefs().prefs.getInt("TASBIH_ADJUST", 33)
        count.intValue = prefs().prefs.getInt("TASBIH_COUNT", 0)
        countRound.intValue = prefs().prefs.getInt("TASBIH_COUNT_ROUND", 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val tasbihState = initViewModel.tasbihState
        val name = prefs().prefs.getString("tasbihSelected", "Tasbih0") ?: "Tasbih0"
        // A missing key gives "Tasbih0", and a stored name that matches no TasbihType entry gives
        // Tasbih1.
        tasbihState.selected.value = TasbihType.entries.find { it.name == name } ?: TasbihType.Tasbih1
    }
}
