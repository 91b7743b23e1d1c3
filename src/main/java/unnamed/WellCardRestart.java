/*
 * Recomposes the well detail screen with the arguments of its last call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one WellCard call, so that the compose runtime can call it again when its
 * restart group is invalidated.
 */
public final class WellCardRestart implements Function2<Object, Object, Object> {
    public final SmartWellViewModel viewModel;
    public final String wellId;
    public final Function0 onClick;
    public final Function0 onRecharge;
    public final int changed;
    public final byte kind;

    public WellCardRestart(SmartWellViewModel viewModel, String wellId, Function0 onClick, Function0 onRecharge, int changed, byte kind) {
        this.viewModel = viewModel;
        this.wellId = wellId;
        this.onClick = onClick;
        this.onRecharge = onRecharge;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer arrives as the wg0 that wg0.t builds for each recomposition, and the passed
        // flags are ignored; the stored changed bits are reused with the low bit set.
        WellCardKt.WellCard(viewModel, wellId, onClick, onRecharge, (wg0) composer, changed | 1);
        return UnitValue.instance;
    }
}
