/*
 * A suspending block that awaits a Retrofit response and stores its body in a shared ObjectRef.
 * Unsuccessful status codes are logged under the service's tag and turned into exceptions inside
 * the try, so they also pass through the catch clauses. Cancellation propagates unchanged, while
 * other failures are logged and rethrown wrapped in a new Exception.
 */
package app.remote

import errors.ApiException
import errors.ServiceFailure
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref
import logging.LoggerHolder
import retrofit2.Response

internal class  ServiceCallCoroutine (
    private val service: Deferred<Response<*>>,
    private val result: Ref.ObjectRef<Any?>,
    private val serviceBase: ServiceBase
): suspend (CoroutineScope) -> Unit {

    private val tag = serviceBase.TAG

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val res = service.await()
            if (!res.isSuccessful) {
                LoggerHolder.logger.tag(tag)
                LoggerHolder.logger.log("Error occurred with code ${res.code()}")
                // Codes 401, 403 and 404 each get an ApiException, and any other failing code, for
                // example 500, gets a plain Exception.
                if (res.code() == 401) {
                    throw ApiException("Unauthorized!")
                } else {
                    if (res.code() == 403) {
                        throw ApiException("Server not found")
                    } else {
                        if (res.code() == 404) {
                            throw ApiException("No internet connectivity!")
                        } else {
                            throw Exception()
                        }
                    }
                }
            } else {
                // A successful response with no body stores null.
                result.element  = res.body()
            }
        } catch (e: ServiceFailure) {
            // A new ServiceFailure replaces the caught one, so the original's message and cause
            // are not carried on.
            throw ServiceFailure()
        } catch (e: CancellationException) {
            // Rethrown as-is, so cancellation is neither logged nor wrapped like an error.
            throw e
        } catch (e: Throwable) {
            LoggerHolder.logger.tag(tag)
            LoggerHolder.logger.log("Error: ${e.message}")
            throw Exception(e)
        }
    }
}
