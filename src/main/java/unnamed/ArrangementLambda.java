/*
 * How a spaced row aligns its children across the space left over; kind 1 is the start.
 */
package unnamed;

public final class ArrangementLambda {
    public final byte kind;

    public ArrangementLambda(byte kind) {
        this.kind = kind;
    }
}
