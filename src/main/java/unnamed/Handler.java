/*
 * A handler the area panel calls with one value, Kotlin's (Any?) -> Any?.
 */
package unnamed;

public interface Handler extends ArgCallback {
}
