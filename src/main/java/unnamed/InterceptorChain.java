/*
 * The rest of a request's way, as a RequestInterceptor sees it.
 */
package unnamed;

public interface InterceptorChain {}
