/*
 * Turns Retrofit calls into coroutine Deferred values: the factory reads the declared return type
 * and picks a wrapped or an unwrapped Adapter. The Adapter then starts the call asynchronously and
 * completes the deferred from its callback.
 */
package app.network.di

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets QuranApi methods return Deferred<Response<T>> (or Deferred<T>): the call is enqueued at
 * once, the deferred completes from its callback, and cancelling the deferred cancels the call.
 */
class DeferredCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next call adapter factory. A raw Deferred with no
        // type argument is declined too.
        if (getRawType(returnType) != Deferred::class.java || returnType !is ParameterizedType) return null
        val inner = getParameterUpperBound(0, returnType)
        // Deferred<Response<User>> gives the body type User and keeps the Response. Deferred<User>
        // gives User, unwrapped.
        if (getRawType(inner) == Response::class.java && inner is ParameterizedType) {
            return Adapter(getParameterUpperBound(0, inner), wrapResponse = true)
        }
        return Adapter(inner, wrapResponse = false)
    }

    private class Adapter(private val type: Type, private val wrapResponse: Boolean) : CallAdapter<Any, Deferred<Any?>> {
        override fun responseType(): Type = type

        override fun adapt(call: Call<Any>): Deferred<Any?> {
            val deferred = CompletableDeferred<Any?>()
            // Only cancellation cancels the HTTP call. Normal or exceptional completion leaves it
            // alone.
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    when {
                        wrapResponse -> deferred.complete(response)
                        // In unwrapped mode a non-2xx status becomes an HttpException. Wrapped
                        // mode hands back every status for the caller to check.
                        response.isSuccessful -> deferred.complete(response.body())
                        else -> deferred.completeExceptionally(HttpException(response))
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }
}
