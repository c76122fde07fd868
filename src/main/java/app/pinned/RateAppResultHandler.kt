/*
 * Holds two unrelated callbacks chosen by kind. Kind 0 handles a rating: it marks the app as
 * rated, opens either the rate-app intent or a feedback email, then clears the pinned state. Any
 * other kind checks one coroutine context element against the context held by owner and returns an
 * updated running count. It throws when a Job comes from outside the collector's job tree.
 */
package app.pinned

import app.ui.helpers.UiHelpers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import logging.LoggerHolder

class RateAppResultHandler(val owner: Any, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val integer = p1 as Int
        return when (kind) {
            0 -> {
                val intValue = integer
                val content = p2 as String
                val fragment = owner as BaseFragment
                // Written before any intent is tried, so the flag stays set even when a launch
                // fails.
                fragment.prefUtils.prefs.edit()?.putBoolean("KEY_RATED_APP", true)?.apply()
                // Ratings of 4 or 5 go to the rate-app intent; 1 to 3 go to a feedback email that
                // carries the rating and text.
                if (intValue >= 4) {
                    try {
                        fragment.markResumeFlag()
                        fragment.startActivity(
                            UiHelpers.createRateAppIntent(fragment.requireContext())
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        fragment.markResumeFlag()
                        val intent = UiHelpers.createFeedbackEmailIntent(
                            fragment.requireContext(),
                            intValue,
                            content
                        )
                        fragment.requireContext().startActivity(intent)
                    } catch (e: Exception) {
                        val logger = LoggerHolder.logger
                        logger.tag(fragment.screenName)
                        logger.log("onRateApp: Fail")
                        e.printStackTrace()
                    }
                }
                fragment.setPinnedState(false)
                Unit
            }

            else -> {
                // Counts matching context elements; the job must descend from the collector's job
                val intValue = integer
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // Takes the value stored under the same key in owner.g, which serves as the
                // collector's element for comparison.
                val collectElement = (owner as qd.z_2).g[key]

                // Result: count + 1 for an accepted Job while the collector has one, the count
                // unchanged when neither side has a Job, count + 1 for any other identical
                // element, and Int.MIN_VALUE for a mismatch; for example, 2 becomes 3.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var current: Job? = element as Job
                    while (true) {
                        if (current == null) {
                            break
                        }
                        if (current === collectJob || current !is rd.s_2) {
                            break
                        }
                        val parentHandle = md.j0_2.c.get(current) as md.m?
                        current = parentHandle?.parent
                    }
                    // Passes only when the climb ends exactly on the collector's Job, or on null
                    // when the collector has no Job.
                    if (current !== collectJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + current + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString()
                        )
                    }
                    (if (collectJob != null) intValue + 1 else intValue)
                } else if (element !== collectElement) Int.MIN_VALUE else intValue + 1
            }
        }
    }
}
