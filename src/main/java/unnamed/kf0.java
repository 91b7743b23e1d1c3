/*
 * A callback without arguments, Kotlin's () -> Any?, as ComposeHelpers and the scan screen name it.
 */
package unnamed;

public interface kf0 extends VoidCallback, wf0 {
}
