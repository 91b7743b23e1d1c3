/*
 * The dashboard header's layer block: it lifts the header view above the content with a shadow.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HeaderModifierLambda implements Function1 {
    public final byte kind;

    public HeaderModifierLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        View view = (View) target;
        view.setElevation(4 * view.getResources().getDisplayMetrics().density);
        return UnitValue.instance;
    }
}
