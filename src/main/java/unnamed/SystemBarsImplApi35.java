/*
 * API 35 and later: the same steps as API 30.
 */
package unnamed;

public class SystemBarsImplApi35 extends SystemBarsImplApi30 {
}
