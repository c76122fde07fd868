package deeplink

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pridatra.muslimprayer.ui.activity.main.MainActivity

/**
 * The deep link into the app's navigation graph that the floating reminder opens (NavDeepLinkBuilder
 * in the compiled code, with the graph and destination ids left out there): it opens MainActivity
 * in a fresh task with the arguments, which tell the start screen where the user came from.
 */
class PendingIntentBuilder(private val context: Context) {
    private val intent = Intent()

    fun setGraph(): PendingIntentBuilder = this

    fun setComponent(): PendingIntentBuilder = apply { intent.setClass(context, MainActivity::class.java) }

    fun setArguments(args: Bundle): PendingIntentBuilder = apply { intent.putExtras(args) }

    fun createPendingIntent(): PendingIntent {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return PendingIntent.getActivity(
            context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        const val REQUEST_CODE = 13021967

        /** The start destination of the graph: nothing to add beyond the main activity. */
        @JvmStatic
        fun setDestination(builder: PendingIntentBuilder) {
            builder.setComponent()
        }
    }
}
