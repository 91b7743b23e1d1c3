/*
 * The field itself, which a text field's decoration box places among its own content.
 */
package unnamed;

public interface InnerContent {
    void render(UiComposer composer, int changed);
}
