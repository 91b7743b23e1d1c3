/*
 * A parsed base URL and its path segments (the last is "" when it ends in /).
 */
package unnamed;

import java.util.ArrayList;

import okhttp3.HttpUrl;

public final class ParsedUrl {
    public final HttpUrl url;
    public final ArrayList pathSegments;

    ParsedUrl(HttpUrl url) {
        this.url = url;
        this.pathSegments = new ArrayList(url.pathSegments());
    }
}
