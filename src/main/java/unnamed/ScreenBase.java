/*
 * The base of the app's screen classes; it holds nothing itself.
 */
package unnamed;

public abstract class ScreenBase {
}
