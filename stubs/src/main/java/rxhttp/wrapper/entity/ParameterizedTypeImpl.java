// Stand-in for RxHttp's wrapper.entity.ParameterizedTypeImpl (rxhttp): builds a generic type such as Response<T>
// for Gson.
package rxhttp.wrapper.entity;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ParameterizedTypeImpl {
    public static Type get(Type rawType, Type... actualTypeArguments) {
        return TypeToken.getParameterized(rawType, actualTypeArguments).getType();
    }
}
