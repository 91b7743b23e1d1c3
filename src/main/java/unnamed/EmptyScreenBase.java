/*
 * Adds no members; a final, concrete subclass of ScreenBase.
 */
package unnamed;

public final class EmptyScreenBase extends ScreenBase {}
