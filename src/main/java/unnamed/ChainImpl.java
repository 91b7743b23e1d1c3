/*
 * OkHttp's interceptor chain: the request on its way and proceed() to send it on.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Interceptor;

public final class ChainImpl implements InterceptorChain {
    private final Interceptor.Chain chain;
    public final HttpRequest request;

    ChainImpl(Interceptor.Chain chain) {
        this.chain = chain;
        this.request = new HttpRequest(chain.request());
    }

    public HttpResponse proceed(HttpRequest next) {
        try {
            return new HttpResponse(chain.proceed(next.request));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
