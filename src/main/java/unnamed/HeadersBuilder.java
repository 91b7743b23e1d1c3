/*
 * Adds headers to a request being rebuilt.
 */
package unnamed;

import okhttp3.Request;

public final class HeadersBuilder {
    final Request.Builder builder;

    HeadersBuilder(Request.Builder builder) {
        this.builder = builder;
    }

    public void add(String name, String value) {
        builder.addHeader(name, value);
    }
}
