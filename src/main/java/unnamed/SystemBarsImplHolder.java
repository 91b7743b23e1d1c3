/*
 * The SystemBarsImpl chosen for this device, made once.
 */
package unnamed;

public final class SystemBarsImplHolder {
    public static SystemBarsImpl instance;

    private SystemBarsImplHolder() {
    }
}
