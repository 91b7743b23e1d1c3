/*
 * The icons of the dashboard's quick actions and of the area panel's top bar.
 */
package unnamed;

import java.util.Collections;

public final class AppIcons {
    public static final IconRef scanIcon = new IconRef("scan");
    public static final IconRef devicesIcon = new IconRef("devices");
    public static final VectorIcon START_ICON = new VectorIcon("设置", 24f, 24f, Collections.emptyList());
    public static final VectorIcon END_ICON = new VectorIcon("设备", 24f, 24f, Collections.emptyList());

    private AppIcons() {
    }
}
