/*
 * A callback with one argument, Kotlin's (Any?) -> Any?, as ComposeHelpers and the scan screen name it.
 */
package unnamed;

public interface mf0 extends ArgCallback, wf0 {
}
