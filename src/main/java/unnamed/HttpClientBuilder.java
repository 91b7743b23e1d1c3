/*
 * Collects the RequestInterceptors that ApiClient's HttpClient runs on every request.
 */
package unnamed;

import java.util.ArrayList;

public final class HttpClientBuilder {
    public final ArrayList interceptors = new ArrayList();
}
