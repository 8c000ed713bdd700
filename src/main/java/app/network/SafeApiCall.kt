/*
 * Turns a suspending call into a NetworkResponse value, so callers branch on an outcome instead of
 * catching exceptions. safeApiCall switches to dispatcher, runs apiCall there and maps any failure
 * it throws. errorBody helps with HTTP failures by parsing the error body through AppUtils.gson.
 */
package app.network

import com.fenlavik.cricketscores.model.ErrorResponse
import com.fenlavik.cricketscores.model.NetworkResponse
import com.google.gson.stream.MalformedJsonException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs apiCall on dispatcher and wraps its outcome: Success, NetworkError (HTTP status with the
 * {"error": …} body), ConnectionError (I/O failure) or GenericError (anything else, such as a
 * body that isn't the expected JSON).
 */
suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): NetworkResponse<T> =
    withContext(dispatcher) {
        try {
            NetworkResponse.success(apiCall())
        } catch (throwable: Throwable) {
            // MalformedJsonException is an IOException, so it is tested first. Otherwise bad JSON
            // would be reported as a connection error.
            when (throwable) {
                is HttpException -> NetworkResponse.networkError(throwable.code(), errorBody(throwable))
                is MalformedJsonException -> NetworkResponse.genericError(throwable)
                is IOException -> NetworkResponse.connectionError(throwable)
                else -> NetworkResponse.genericError(throwable)
            }
        }
    }

/**
 * Returns null when there is no response or error body, or when parsing fails. For example, a 500
 * with an HTML body still yields networkError(500, null).
 */
private fun errorBody(exception: HttpException): ErrorResponse? = try {
    exception.response()?.errorBody()?.string()?.let { AppUtils.gson.fromJson(it, ErrorResponse::class.java) }
} catch (e: Exception) {
    null
}
