// Stand-in for RxLife-Coroutine's RxLifeScope (com.rxlife.coroutine): a main-thread scope whose launch reports
// a failure to onError instead of crashing; closing it cancels its coroutines.
package com.rxlife.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.Closeable

class RxLifeScope : Closeable {
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, null)

    fun launch(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)?): Job =
        launch(block, onError, null, null)

    /** onStart runs first, onFinally last whether block failed or not. */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)?,
        onStart: (() -> Unit)?,
        onFinally: (() -> Unit)?
    ): Job = coroutineScope.launch {
        try {
            onStart?.invoke()
            block()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (onError != null) onError(e) else e.printStackTrace()
        } finally {
            onFinally?.invoke()
        }
    }

    override fun close() = coroutineScope.cancel()
}
