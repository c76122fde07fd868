package app.channel

import kotlinx.coroutines.channels.Channel

/**
 * An unlimited coroutine channel whose trySend answers with a plain object: ClosedResult (with the
 * close cause) when the channel is closed, EmptyResult when the element was refused, Unit when sent.
 */
class ChannelImpl(capacity: Int = Channel.UNLIMITED) {
    val channel = Channel<Any?>(capacity)

    fun trySend(element: Any?): Any {
        val result = channel.trySend(element)
        return when {
            result.isClosed -> ClosedResult(result.exceptionOrNull())
            result.isFailure -> EmptyResult
            else -> Unit
        }
    }
}
