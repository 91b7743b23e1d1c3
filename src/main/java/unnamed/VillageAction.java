/*
 * A village card's click: the village becomes the selected one and its wells load.
 */
package unnamed;

import cn.symelix.smartwell.data.Village;

import kotlin.jvm.functions.Function0;

/**
 * Run as a no-argument Kotlin function, it first writes the held village's id into the view
 * model's selected-village state and only then calls reloadRecords, so the reload sees the new
 * selection; it always returns Unit.
 */
public final class VillageAction implements Function0 {
    public final Village village;
    public final SmartWellViewModel model;
    public final ScreenState state;
    public final byte kind;

    public VillageAction(Village village, SmartWellViewModel model, ScreenState state, byte kind) {
        this.village = village;
        this.model = model;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        model.getSelectedVillageId().setValue(village.getId());
        model.reloadRecords();
        return UnitValue.instance;
    }
}
