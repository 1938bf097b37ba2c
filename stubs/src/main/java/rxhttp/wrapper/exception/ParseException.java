// Stand-in for RxHttp's wrapper.exception.ParseException (rxhttp): an answer that arrived but carries an error code.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {
    private final String errorCode;
    private final String requestUrl;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
        this.requestUrl = response == null ? null : response.request().url().toString();
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        // RxHttp's ParseException also records and prints the request method and response headers;
        // this one keeps only the code, the URL and the message.
        return getClass().getName() + ": code=" + errorCode + " url=" + requestUrl + " message=" + getMessage();
    }
}
