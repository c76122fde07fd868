package app.net

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet

import com.google.gson.p_2
import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.CallAdapter

import app.network.callback.CallCancelHandler
import app.network.callback.ContinuationCallback

/**
 * Shared implementation selected by [kind]: kinds 1 and 2 adapt a Retrofit [Call] into a
 * [CompletableDeferred], any other kind creates an empty [EnumSet] for [responseType].
 */
class ResponseAdapter(
    @JvmField val kind: Int,
    @JvmField val responseType: Type,
) : ComposerImpl, CallAdapter<Any, Any> {

    override fun createEmptySet(): Any {
        val type = responseType
        // Only a parameterized type such as EnumSet<E> carries an element type; a raw type is
        // rejected here.
        if (type !is ParameterizedType) {
            throw p_2("Invalid EnumSet type: $type", 0)
        }
        val elementType = type.actualTypeArguments[0]
        // Wildcard or type-variable arguments are not a Class, so they are rejected before the
        // unchecked cast.
        if (elementType !is Class<*>) {
            throw p_2("Invalid EnumSet type: $type", 0)
        }
        // EnumSet.noneOf throws ClassCastException if the element class is not an enum.
        val enumSet = EnumSet.noneOf(elementType as Class<Nothing>)
        return enumSet
    }

    override fun responseType(): Type = responseType

    /**
     * Enqueues [call] and completes the returned deferred from its callback; cancelling the
     * deferred cancels the call.
     */
    override fun adapt(call: Call<Any>): Any {
        // Kind 1 passes 0 to both the cancel handler and the callback; every other kind passes 1.
        return when (kind) {
            1 -> CompletableDeferred<Any?>().apply {
                // Registered before enqueue, so the handler is already attached when the callback
                // completes the deferred.
                invokeOnCompletion(CallCancelHandler(this, call, 0))
                call.enqueue(ContinuationCallback(this, 0))
            }
            else -> CompletableDeferred<Any?>().apply {
                invokeOnCompletion(CallCancelHandler(this, call, 1))
                call.enqueue(ContinuationCallback(this, 1))
            }
        }
    }

}
