package com.dravovel.mobileirdc.repository

/** The outcome of a request: its data on success, the server's code and message on failure. */
sealed class Resource<T>(val data: T? = null, val message: String? = null, val errorCode: Int = 0) {

    class Success<T>(data: T) : Resource<T>(data)

    class Error<T>(errorCode: Int, val errorMessage: String?) : Resource<T>(null, errorMessage, errorCode)
}
