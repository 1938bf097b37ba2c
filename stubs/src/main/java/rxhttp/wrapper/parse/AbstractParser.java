// Stand-in for RxHttp's wrapper.parse.AbstractParser (rxhttp): a Parser that knows its result type, taken from
// the subclass's type argument or given, and reads the response body into a type with Gson.
package rxhttp.wrapper.parse;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class AbstractParser<T> implements Parser<T> {
    protected Type mType;

    protected AbstractParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException(getClass() + " must give its parser a type argument");
        }
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public AbstractParser(Type type) {
        mType = type;
    }

    @SuppressWarnings("unchecked")
    protected <R> R convert(Response response, Type type) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.request().url());
        }
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty body: " + response.request().url());
        String text = body.string();
        if (type == String.class) return (R) text;
        return new Gson().fromJson(text, type);
    }
}
