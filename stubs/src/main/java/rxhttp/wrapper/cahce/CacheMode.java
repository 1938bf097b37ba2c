// Stand-in for RxHttp's wrapper.cahce.CacheMode (rxhttp; the package name is RxHttp's own spelling).
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Ask the network only. */
    ONLY_NETWORK,
    /** Ask the network; write the answer to the cache on success, read the cache when the network fails. */
    NETWORK_SUCCESS_WRITE_CACHE
}
