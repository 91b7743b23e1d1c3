/*
 * The well detail screen's effect, run when a well is first shown: its operation logs load.
 */
package unnamed;

import cn.symelix.smartwell.data.Well;

import kotlin.jvm.functions.Function2;

public final class WellLoadEffect implements Function2 {
    public final SmartWellViewModel viewModel;
    public final Well well;
    public final Object continuation;
    public final byte kind;

    public WellLoadEffect(SmartWellViewModel viewModel, Well well, Object continuation, byte kind) {
        this.viewModel = viewModel;
        this.well = well;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.loadLogs(well.getId());
        return UnitValue.instance;
    }
}
