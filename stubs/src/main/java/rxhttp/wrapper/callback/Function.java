// Stand-in for RxHttp's wrapper.callback.Function (rxhttp).
package rxhttp.wrapper.callback;

public interface Function<T, R> {
    R apply(T t) throws Exception;
}
