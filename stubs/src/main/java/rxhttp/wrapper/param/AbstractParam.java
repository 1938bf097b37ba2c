// Stand-in for RxHttp's wrapper.param.AbstractParam (rxhttp): a Param whose subclass supplies the request body.
package rxhttp.wrapper.param;

import okhttp3.RequestBody;

public abstract class AbstractParam<P extends AbstractParam<P>> extends Param<P> {
    public AbstractParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public abstract RequestBody getRequestBody();
}
