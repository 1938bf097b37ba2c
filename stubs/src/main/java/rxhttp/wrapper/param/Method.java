// Stand-in for RxHttp's wrapper.param.Method (rxhttp): the HTTP method of a request.
package rxhttp.wrapper.param;

public enum Method {
    GET,
    POST,
    PUT,
    DELETE;

    public boolean isGet() {
        return this == GET;
    }
}
