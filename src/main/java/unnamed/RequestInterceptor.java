/*
 * Sees each request on its way out and answers with the response the chain gives.
 */
package unnamed;

public interface RequestInterceptor {
    HttpResponse intercept(InterceptorChain chain);
}
