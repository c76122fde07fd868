package app.session

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Message
import android.util.Log
import app.channel.ChannelImpl
import app.channel.ClosedResult
import app.channel.EmptyResult
import app.config.ConfigProvider
import app.coroutines.Builders
import app.coroutines.CoroutineScope
import app.datastore.DrainLoop
import app.datastore.PendingRequest
import app.drain.DrainAndSendLoop
import app.metadata.MetadataReader
import app.text.CodepointIndex
import app.text.MetadataItem
import com.facebook.internal.L_2
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import kotlinx.coroutines.channels.ClosedSendChannelException

/**
 * The four slots are untyped, and each method casts them to the type it needs. A method only works
 * on an instance whose slots were filled with those types; otherwise the cast throws
 * ClassCastException.
 */
class SessionLifecycleClient {

    // Shared slots; what each one holds depends on how the instance was set up
    @JvmField var runningCount: Any? = null
    @JvmField var mutex: Any? = null
    @JvmField var pendingQueue: Any? = null
    @JvmField var prefs: Any? = null

    constructor()

    /**
     * Stores the typeface and metadata list, and indexes every metadata item
     * by its code points.
     */
    constructor(typeface: Typeface, metadataList: MetadataReader) {
        runningCount = typeface
        mutex = metadataList
        pendingQueue = CodepointIndex(1024)
        // Field 6 of the metadata list table. A zero offset means the vector is absent, so the
        // item count is 0.
        val listOffset = metadataList.offset(6)
        val length = if (listOffset != 0) {
            // Position plus offset gives a slot holding a relative pointer. Adding that pointer
            // back gives the vector, and the vector's first int is its length.
            val vectorStart = listOffset + metadataList.position
            val vector = metadataList.buffer.getInt(vectorStart) + vectorStart
            metadataList.buffer.getInt(vector)
        } else {
            0
        }
        // Two chars per item, because Character.toChars writes a surrogate pair for code points
        // above U+FFFF. For example, 10 items need 20 chars.
        prefs = CharArray(length * 2)
        for (index in 0 until length) {
            val item = MetadataItem(this, index)
            val table = item.getTable()
            val idOffset = table.offset(4)
            // An item with no id field is stored as code point 0.
            val codepoint = if (idOffset != 0) table.buffer.getInt(idOffset + table.position) else 0
            Character.toChars(codepoint, prefs as CharArray, index * 2)
            // The condition checked is that the item has at least one code point. The put below
            // indexes from 0 to length minus 1.
            L_2.j("invalid metadata codepoint length", item.getCodepointsLength() > 0)
            (pendingQueue as CodepointIndex).put(item, 0, item.getCodepointsLength() - 1)
        }
    }

    /**
     * Only valid when prefs holds a SharedPreferences. Returns def when name is not stored.
     */
    fun getBoolean2(name: String, def:Boolean): Boolean {
        return (prefs as SharedPreferences).getBoolean(name, def)
    }

    // The remote-config manager built by the App: fetched values are kept in preferences (the prefs
    // slot, read by getBoolean2), so the values of the last successful fetch stay in force across
    // sessions; fetched turns true once a fetch in this session succeeds.
    lateinit var scope: CoroutineScope
    var preferences: SharedPreferences
        get() = prefs as SharedPreferences
        set(value) {
            prefs = value
        }
    lateinit var fetchedState: MutableStateFlow<Boolean>
    lateinit var fetched: StateFlow<Boolean>

    /** Copies the activated values into preferences when the fetch succeeded, then reports it. */
    fun onFetchCompleted(task: Task<Boolean>, remoteConfig: FirebaseRemoteConfig) {
        if (task.isSuccessful) {
            val editor = preferences.edit()
            remoteConfig.getAll().forEach { (key, value) ->
                when (val text = value.asString()) {
                    "true", "false" -> editor.putBoolean(key, text.toBoolean())
                    else -> editor.putString(key, text)
                }
            }
            editor.apply()
            Timber.tag("RemoteConfigManager").d("fetchRemoteConfig: done, %d values", remoteConfig.getAll().size)
        }
        fetchedState.value = task.isSuccessful
    }

    fun onFetchFailed(exception: Exception) {
        Timber.tag("RemoteConfigManager").d("fetchRemoteConfig: failed, stored values apply: %s", exception.message)
    }




    /**
     * Offers pendingRequest to the channel and starts the drain loop if it was idle.
     */
    fun drainChannel(pendingRequest: PendingRequest) {
        // trySend does not suspend. Its result decides between throwing and starting the drain
        // loop.
        when (val result = (pendingQueue as ChannelImpl).trySend(pendingRequest)) {
            // The channel is closed
            is ClosedResult -> throw result.cause ?: ClosedSendChannelException("Channel was closed normally")
            // The channel refused the request
            is EmptyResult -> throw IllegalStateException("Check failed.")
            // Start the drain loop if nothing was pending before
            else -> if ((runningCount as AtomicInteger).getAndIncrement() == 0) {
                // getAndIncrement returns 0 only for the first request after the counter is at 0.
                // Concurrent senders therefore launch a single loop.
                Builders.launch(mutex as CoroutineScope, null, null, DrainLoop(this, null), 3)
            }
        }
    }


    fun enqueueMessage(msg: Message) {
        // offer never blocks. On a full bounded deque it returns false, and the message is logged
        // and dropped.
        val queue = pendingQueue as LinkedBlockingDeque<Message>
        if (queue.offer(msg)) {
            Log.d(TAG, "Queued message ${msg.what}. Queue size ${queue.size}")
        } else {
            Log.d(TAG, "Failed to enqueue message ${msg.what}. Dropping.")
        }
    }

    fun flushWithCode(newLifecycleCode: Int) {
        // Pending messages are drained first and the new code message is appended last, so it is
        // sent after them. It has no target and arg1 and arg2 are 0.
        val messages = ArrayList<Message>()
        (pendingQueue as LinkedBlockingDeque<Message>).drainTo(messages)
        messages.add(Message.obtain(null, newLifecycleCode, 0, 0))

        // Sending runs in a new scope built from mutex, so this method returns without waiting for
        // it.
        Builders.launch(
            Builders.createScope(mutex as CoroutineContext), null, null,
            DrainAndSendLoop(this, messages, null), 3
        )
    }

    /**
     * Returns null when no message has what equal to code. When two messages have the same 'when',
     * the earlier one in the list is kept.
     */
    fun findLatestMessage(messages: ArrayList<Message>, code: Int): Message? {
        // filter messages by 'code'
        val filteredMessages = messages.filter { it.what == code }

        var latestMessage: Message? = null

        if (filteredMessages.isNotEmpty()) {
            // Find the message with the highest 'when' value
            latestMessage = filteredMessages.reduce { acc, message ->
                if (acc.getWhen() >= message.getWhen()) acc else message
            }
        }
        return latestMessage
    }

    companion object {
        private const val TAG = "SessionLifecycleClient"


        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: SessionLifecycleClient? = null

        /**
         * A function to get the singleton instance of the client.
         * If it doesn't exist, it creates a new one.
         *
         * @param context Context whose application context is used by the client.
         * @param config ConfigProvider to be used by the client.
         * @return the singleton instance of the client.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, config: ConfigProvider): SessionLifecycleClient? {
            // With @Synchronized, the null check and assignment happen together, so concurrent
            // callers share one instance. Only the application context is kept.
            if (instance == null) {
                // Create new instance holding the application context
                val applicationContext = context.applicationContext
                val newInstance = SessionLifecycleClient().apply {
                    mutex = BatteryChargingTracker(applicationContext, config)
                    prefs = BatteryNotLowTracker(applicationContext, config)
                    pendingQueue = StorageNotLowTracker(applicationContext, config)
                    runningCount = NetworkStateTracker(applicationContext, config)
                }

                // Assign the new instance
                instance = newInstance
            }
            return instance
        }



        @JvmField
        var fallbackInstance: SessionLifecycleClient? = null
    }
}
