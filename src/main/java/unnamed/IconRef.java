/*
 * One of the app's icons by name; shown as a solid shape in its tint.
 */
package unnamed;

public final class IconRef {
    public final String name;

    public IconRef(String name) {
        this.name = name;
    }
}
