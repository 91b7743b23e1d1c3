/*
 * The area panel's well handler: a well's id loads its logs and goes on to the screen's handler;
 * null (back) goes on alone.
 */
package unnamed;

public final class ChangeAction implements Handler {
    public final SmartWellViewModel model;
    public final Handler handler;
    public final ScreenState state;
    public final byte kind;

    public ChangeAction(SmartWellViewModel model, Handler handler, ScreenState state, byte kind) {
        this.model = model;
        this.handler = handler;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object wellId) {
        if (wellId != null) {
            model.loadLogs((String) wellId);
        }
        return handler.invoke(wellId);
    }
}
