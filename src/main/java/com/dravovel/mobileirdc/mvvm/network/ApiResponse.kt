package com.dravovel.mobileirdc.mvvm.network

/** The contract of a server envelope: code, payload, message and info, and whether it succeeded. */
abstract class ApiResponse<T> {

    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T

    abstract fun getResponseInfo(): String

    abstract fun getResponseMsg(): String

    abstract fun isSucces(): Boolean
}
