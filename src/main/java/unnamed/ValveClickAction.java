/*
 * The valve button's click: unless a request is in flight, the well is offline, held by a local
 * card or by another user, the valve is opened or closed, then the areas with their wells and this
 * well's logs reload to show it.
 */
package unnamed;

import cn.symelix.smartwell.data.Well;

import kotlin.jvm.functions.Function0;

public final class ValveClickAction implements Function0 {
    public final Well well;
    public final boolean localCardActive;
    public final SmartWellViewModel viewModel;
    public final boolean opening;
    public final boolean abnormalOpen;

    public ValveClickAction(Well well, boolean localCardActive, SmartWellViewModel viewModel, boolean opening, boolean abnormalOpen) {
        this.well = well;
        this.localCardActive = localCardActive;
        this.viewModel = viewModel;
        this.opening = opening;
        this.abnormalOpen = abnormalOpen;
    }

    @Override
    public Object invoke() {
        if (!opening && well.getOnline() && !localCardActive && !well.getInUseByOther()) {
            viewModel.selectWell(well.getId(), () -> {
                viewModel.reloadVillages();
                viewModel.loadLogs(well.getId());
                return UnitValue.instance;
            });
        }
        return UnitValue.instance;
    }
}
