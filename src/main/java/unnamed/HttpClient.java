/*
 * ApiClient's HTTP client: an OkHttpClient that runs the builder's RequestInterceptors.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpClient implements Call.Factory {
    private final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        // Each entry of the builder's list becomes its own OkHttp interceptor, added in list
        // order, so they run on every call in that order; each entry is cast to RequestInterceptor
        // only when a request reaches it.
        for (Object interceptor : builder.interceptors) {
            okBuilder.addInterceptor(chain -> {
                try {
                    return ((RequestInterceptor) interceptor).intercept(new ChainImpl(chain)).response;
                } catch (java.io.UncheckedIOException e) {
                    // An UncheckedIOException from an interceptor is unwrapped so OkHttp sees the
                    // IOException it carries, which this lambda may throw because OkHttp's
                    // Interceptor.intercept declares IOException.
                    throw e.getCause();
                }
            });
        }
        this.client = okBuilder.build();
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
