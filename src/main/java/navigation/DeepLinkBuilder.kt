/*
 * Wraps a Navigation NavDeepLinkBuilder in chained setters that return this wrapper, so a
 * notification can open a graph destination with arguments. Callers set the graph and destination
 * and call applyActivity to target MainActivity, then createPendingIntent. NavDeepLinkBuilder
 * needs the graph set before it can build the intent.
 */
package navigation

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.navigation.NavDeepLinkBuilder
import com.pridatra.muslimprayer.ui.activity.main.MainActivity

/** NavDeepLinkBuilder in the form the app calls it. */
class DeepLinkBuilder(context: Context) {
    val builder = NavDeepLinkBuilder(context)

    fun setGraph(graphResId: Int): DeepLinkBuilder = apply { builder.setGraph(graphResId) }

    fun setDestination(destId: Int): DeepLinkBuilder = apply { builder.setDestination(destId) }

    fun setArguments(args: Bundle?): DeepLinkBuilder = apply { builder.setArguments(args) }

    fun createPendingIntent(): PendingIntent = builder.createPendingIntent()

    companion object {
        /** The deep link opens the app's main activity. */
        @JvmStatic
        fun applyActivity(deepLinkBuilder: DeepLinkBuilder) {
            deepLinkBuilder.builder.setComponentName(MainActivity::class.java)
        }
    }
}
