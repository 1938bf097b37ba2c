// Stand-in for RxHttp's wrapper.annotation.Parser (rxhttp): names a custom parser and the wrapper types it takes
// (read by RxHttp's code generator, which does not run here).
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Parser {
    String name();

    Class<?>[] wrappers() default {};
}
