/*
 * An OkHttp request as ChainImpl holds it; newBuilder() edits a copy of its headers.
 */
package unnamed;

import okhttp3.Request;

public final class HttpRequest {
    final Request request;

    HttpRequest(Request request) {
        this.request = request;
    }

    public ValueBuilder newBuilder() {
        ValueBuilder builder = new ValueBuilder();
        builder.target = new HeadersBuilder(request.newBuilder());
        return builder;
    }
}
