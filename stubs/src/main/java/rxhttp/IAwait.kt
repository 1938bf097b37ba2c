// Stand-in for RxHttp's IAwait (rxhttp): a request that a coroutine awaits.
package rxhttp

fun interface IAwait<T> {
    suspend fun await(): T
}
