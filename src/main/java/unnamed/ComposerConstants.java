/*
 * The composer's markers as the compiled screens read them: empty is what
 * UiComposer.rememberedValue returns for a slot that holds nothing yet.
 */
package unnamed;

public final class ComposerConstants {
    public static final StaticValue empty = new StaticValue();

    private ComposerConstants() {
    }
}
