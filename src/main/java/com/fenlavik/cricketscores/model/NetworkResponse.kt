/*
 * Wraps the outcome of a network call as success, a generic failure, a coded error, a connection
 * failure or a loading state.
 */
package com.fenlavik.cricketscores.model

/**
 * T is invariant, so a failure built for one T fits only NetworkResponse of that T.
 */
sealed class NetworkResponse<T> {
    data class Success<T>(val value: T)  : NetworkResponse<T>()
    data class GenericError<T>(val throwable: Throwable) : NetworkResponse<T>()
    data class NetworkError<T>(val code: Int? = null, val error: ErrorResponse? = null) : NetworkResponse<T>()
    data class ConnectionError<T>(val throwable: Throwable) : NetworkResponse<T>()
    data class Loading<T>(val message: String): NetworkResponse<T>()

    /**
     * Factories return the base type, and omitted throwables default to a new message-less
     * Throwable.
     */
    companion object{
        fun <T> success(value: T): NetworkResponse<T> = Success<T>(value)
        fun <T> networkError(code: Int? = null, error: ErrorResponse? = null): NetworkResponse<T> = NetworkError<T>(code, error)
        fun <T> genericError(throwable: Throwable = Throwable()): NetworkResponse<T> = GenericError<T>(throwable)
        fun <T> connectionError(throwable: Throwable = Throwable()): NetworkResponse<T> = ConnectionError<T>(throwable)
        fun <T> loading(message: String = ""): NetworkResponse<T> = Loading<T>(message)
    }
}
