/*
 * The OkHttp response a chain answers with.
 */
package unnamed;

import okhttp3.Response;

public final class HttpResponse {
    final Response response;

    HttpResponse(Response response) {
        this.response = response;
    }
}
