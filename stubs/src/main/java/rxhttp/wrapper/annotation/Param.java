// Stand-in for RxHttp's wrapper.annotation.Param (rxhttp): names the request-building method of a custom Param
// (read by RxHttp's code generator, which does not run here).
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Param {
    String methodName();
}
