/*
 * A builder ApiClient fills field by field. For a request, target is its HeadersBuilder and build()
 * gives the new request; for the service, target is the base ParsedUrl, factory the HTTP client,
 * and converters/adapters Retrofit's factories.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ValueBuilder {
    public Object target;
    public Map cache;
    public Object factory;
    public List converters;
    public List adapters;

    public HttpRequest build() {
        return new HttpRequest(((HeadersBuilder) target).builder.build());
    }
}
