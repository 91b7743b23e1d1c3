/*
 * The icons of the dashboard's quick actions.
 */
package unnamed;

public final class AppIcons {
    public static final IconRef scanIcon = new IconRef("scan");
    public static final IconRef devicesIcon = new IconRef("devices");

    private AppIcons() {
    }
}
