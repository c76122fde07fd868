/*
 * Wraps a TopicsApi. getTopics starts the suspending request with async in a new Main-dispatcher
 * scope and passes the resulting Deferred to a_2.l. create chooses how to build the adapter from
 * the platform API level and the SDK extension version, and it yields a provider only when an
 * adapter could be made.
 */
package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import m2.SdkExtensions
import r2.TopicsApi
import r2.TopicsManagerAdapter
import r2.TopicsRequest

class TopicsProvider(private val mTopicsManager: TopicsApi) {

    // Runs the suspending call on the main dispatcher and exposes the result as a future
    fun getTopics(request: TopicsRequest) =
        android.support.v4.media.session.a_2.l(
            CoroutineScope(Dispatchers.Main).async {
                mTopicsManager.getTopics(request)
            }
        )

    companion object {
        fun create(context: Context): TopicsProvider? {
            val topicsManager = when {
                // Extension version 5 or higher selects adapter variant 1 and exactly 4 selects
                // variant 0. API levels below 30 and lower extension versions give a null
                // provider.
                Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion() >= 5 -> {
                    val manager: TopicsManager = context.getSystemService(TopicsManager::class.java)
                    TopicsManagerAdapter(manager, 1)
                }
                Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion() == 4 -> {
                    val manager: TopicsManager = context.getSystemService(TopicsManager::class.java)
                    TopicsManagerAdapter(manager, 0)
                }
                else -> null
            }

            return topicsManager?.let { TopicsProvider(it) }
        }
    }
}
