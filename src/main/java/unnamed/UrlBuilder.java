/*
 * Parses ApiClient's base URL with OkHttp's HttpUrl.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class UrlBuilder {
    private HttpUrl url;

    public void parse(HttpUrl base, String input) {
        url = base == null ? HttpUrl.get(input) : base.resolve(input);
    }

    public ParsedUrl build() {
        return new ParsedUrl(url);
    }
}
