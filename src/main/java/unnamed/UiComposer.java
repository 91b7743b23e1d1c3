/*
 * The composer the compiled screens call, handing each call on to the compose runtime's Composer.
 * inserting and compoundKeyHash are read as fields, so they are refreshed after every call that
 * moves the composer's position.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;

public class UiComposer {
    public final Composer composer;
    public boolean inserting;
    public long compoundKeyHash;

    public UiComposer(Composer composer) {
        this.composer = composer;
        sync();
    }

    protected void sync() {
        inserting = composer.getInserting();
        compoundKeyHash = composer.getCompoundKeyHash();
    }

    /** Whether the block must run: flags bit 0 forces it, else when its parameters changed. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        sync();
    }

    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        sync();
    }

    public void startReusableNode() {
        composer.startReusableNode();
        sync();
    }

    /** Makes the node at this position from the factory, with the context of the host view. */
    public void createNode(NodeFactory factory) {
        View host = (View) composer.getApplier().getCurrent();
        composer.createNode(() -> factory.create(host.getContext()));
        sync();
    }

    public void useNode() {
        composer.useNode();
        sync();
    }

    /** Closes a node (true) or a replace group (false). */
    public void endGroup(boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        sync();
    }

    public void end(boolean node) {
        endGroup(node);
    }

    public LocalsMap currentLocals() {
        return new LocalsMap(composer.getCurrentCompositionLocalMap());
    }

    public Object rememberedValue() {
        Object value = composer.rememberedValue();
        return value == Composer.Companion.getEmpty() ? ComposerConstants.empty : value;
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        return composer.changed(value);
    }

    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }
}
