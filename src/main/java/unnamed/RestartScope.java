/*
 * The restart scope ComposeHelpers and the scan screen fill after a restart group: d is the block
 * that recomposes the group, called with the composer and the changed flags.
 */
package unnamed;

public final class RestartScope {
    public Object d;

    /** Sets the block that recomposes the group. */
    public void e(Object block) {
        d = block;
    }
}
