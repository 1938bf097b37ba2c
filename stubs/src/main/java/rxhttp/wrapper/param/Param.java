// Stand-in for RxHttp's wrapper.param.Param (rxhttp): one request being built (URL, method, headers,
// parameters) and turned into an OkHttp Request. A GET carries its parameters in the query; other methods send
// them as a form (multipart when it carries files), or as a JSON object when the request was made as JSON.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class Param<P extends Param<P>> {
    private String url;
    private final Method method;
    private final boolean json;
    private final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    public Param(String url, Method method) {
        this(url, method, false);
    }

    public Param(String url, Method method, boolean json) {
        this.url = url;
        this.method = method;
        this.json = json;
    }

    public String getSimpleUrl() {
        return url;
    }

    public P setUrl(String url) {
        this.url = url;
        return self();
    }

    public Method getMethod() {
        return method;
    }

    /** The full URL; for a GET it carries the parameters. */
    public HttpUrl getHttpUrl() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (method.isGet()) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build();
    }

    public P add(String key, Object value) {
        params.put(key, value);
        return self();
    }

    public P addAll(Map<String, ?> map) {
        params.putAll(map);
        return self();
    }

    public P addFile(String key, File file) {
        files.put(key, file);
        return self();
    }

    public P addHeader(String key, String value) {
        headers.add(key, value);
        return self();
    }

    public RequestBody getRequestBody() {
        if (json) {
            return RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8"));
        }
        if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
            for (Map.Entry<String, File> entry : files.entrySet()) {
                // Each file part is sent as application/octet-stream whatever its name, unlike
                // RxHttp, which takes the part's type from the file name.
                multipart.addFormDataPart(entry.getKey(), entry.getValue().getName(),
                        RequestBody.create(entry.getValue(), MediaType.get("application/octet-stream")));
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return form.build();
    }

    public Request buildRequest() {
        return new Request.Builder()
                .url(getHttpUrl())
                .headers(headers.build())
                .method(method.name(), method.isGet() ? null : getRequestBody())
                .build();
    }

    @SuppressWarnings("unchecked")
    private P self() {
        return (P) this;
    }
}
