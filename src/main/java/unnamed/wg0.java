/*
 * The composer as ComposeHelpers and the scan screen call it, under shortened names: the same
 * composer as UiComposer, each call handed on to the compose runtime's Composer. T and S are its
 * compound key hash and inserting flag, read as fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class wg0 extends UiComposer {
    public long T;
    public boolean S;

    public wg0(Composer composer) {
        super(composer);
    }

    @Override
    protected void sync() {
        super.sync();
        T = compoundKeyHash;
        S = inserting;
    }

    /** startRestartGroup */
    public void a0(int key) {
        composer.startRestartGroup(key);
        sync();
    }

    /** endRestartGroup: the scope's block d, once set, recomposes the group with a wg0. */
    public RestartScope t() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        RestartScope restart = new RestartScope();
        scope.updateScope((next, changed) -> {
            ((Function2) restart.d).invoke(new wg0(next), changed);
            return Unit.INSTANCE;
        });
        return restart;
    }

    /** rememberedValue, empty as rt.a (ComposerConstants.empty) */
    public Object O() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public void j0(Object value) {
        composer.updateRememberedValue(value);
    }

    /**
     * changedInstance, answered "changed" without taking a slot: the screens call it on some passes
     * and not on others (after a short-circuit on their dirty bits), which would shift every slot
     * after it. What it guards is then rebuilt on each pass.
     */
    public boolean h(Object value) {
        return true;
    }

    /** changed */
    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return composer.changed(value);
    }

    public boolean d(int value) {
        return composer.changed(value);
    }

    /** startReplaceGroup */
    public void Z(int key) {
        startReplaceGroup(key);
    }

    /** startMovableGroup, keyed by dataKey */
    public void V(Object dataKey, int key, int kind, Object data) {
        composer.startMovableGroup(key, dataKey);
        sync();
    }

    /** Closes a node (true) or a group (false). */
    public void p(boolean node) {
        endGroup(node);
    }

    /** shouldExecute */
    public boolean R(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** skipToGroupEnd */
    public void U() {
        skipToGroupEnd();
    }

    /** startReusableNode */
    public void c0() {
        startReusableNode();
    }

    /** inserting */
    public boolean C() {
        return composer.getInserting();
    }

    /** createNode */
    public void k(NodeFactory factory) {
        createNode(factory);
    }

    /** useNode */
    public void m0() {
        useNode();
    }

    /** endNode */
    public void r() {
        endGroup(true);
    }

    /** endReplaceGroup */
    public void s() {
        endGroup(false);
    }

    /** startDefaults */
    public void W() {
        composer.startDefaults();
    }

    /** getDefaultsInvalid */
    public boolean A() {
        return composer.getDefaultsInvalid();
    }

    /** endDefaults */
    public void q() {
        composer.endDefaults();
    }

    /** currentCompositionLocalMap */
    public gi1 y() {
        return currentLocals();
    }

    /** currentCompositionLocalMap */
    public gi1 l() {
        return currentLocals();
    }

    /** consume: the value of a composition local here; the UI-layer locals read the composition's view */
    public Object j(Object local) {
        if (local instanceof LocalKey) {
            return ((LocalKey) local).getRead().invoke((android.view.View) composer.getApplier().getCurrent());
        }
        return composer.consume((CompositionLocal) local);
    }
}
