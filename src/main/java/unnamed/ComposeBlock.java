/*
 * Builds one of four pieces of UI through a UiComposer, picked by the kind byte set at
 * construction. Both constructors store three captured objects in first, second and third, and
 * invoke() casts them back to the types its branch expects, taking the composer from arg1 and an
 * int flag word from arg2. Each branch either draws or calls skipToGroupEnd, caches its callbacks
 * with rememberedValue and updateRememberedValue against the EMPTY sentinel, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import cn.symelix.smartwell.data.Village;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The three invoke arguments mean different things per kind: arg0 is the ContentPadding for kind 0, an
 * InnerContent for kind 2, and is ignored otherwise.
 */
public final class ComposeBlock implements ComposeSlot {
    // Selects which composable body invoke() runs.
    public final byte kind;
    /**
     * Holds a Handler for kind 0, the Village for kind 1, a MutableValue for kind 2 and a
     * MutableValue otherwise.
     */
    public final Object third;
    public final Object second;
    public final Object first;

    /**
     * Fixes kind to 1 and stores the village in third and the state in first, the slots the kind 1
     * branch reads them back from.
     */
    public ComposeBlock(Village village, SmartWellViewModel model, ScreenState state) {
        kind = 1;
        this.third = village;
        this.second = model;
        this.first = state;
    }

    /**
     * Any kind other than 0, 1 or 2 falls through to the default branch, so the cast types in each
     * branch must match what the creating constructor stored.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        StaticValue empty = ComposerConstants.empty;
        Unit unit = UnitValue.instance;
        switch (kind) {
            case 0: {
                ScreenState state = (ScreenState) first;
                SmartWellViewModel model = (SmartWellViewModel) second;
                Handler handler = (Handler) third;
                ContentPadding scope = (ContentPadding) arg0;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                // When bits 1 and 2 are both clear, the scope's change status is not yet known, so
                // it is asked for and recorded as 4 (changed) or 2 (unchanged).
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // The second argument is false only when bits 1 and 4 are set and bit 0 is clear:
                // flags 0x12 gives 0x12 & 0x13 = 18, so false, while 0x14 gives 0x10, so true.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    UiModifier fill = SizeModifiers.fillMaxSize;
                    // The modifier is materialized before the node is started, so it is resolved
                    // against the composer's state outside the new node.
                    UiModifier boxModifier = PaddingModifiers.padding(fill, scope);
                    LayoutPolicy policy = Boxes.measurePolicy(UiConstants.alignTopStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = CoreUtils.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    // A fresh node is created only while the composer is inserting; otherwise the
                    // existing node is reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(UiConstants.setMeasurePolicy, composer, policy);
                    Updaters.set(UiConstants.setLocals, composer, locals);
                    CompositeKeys.applyKeyHash(hashCode, composer, UiConstants.setCompositeKeyHash, composer);
                    Updaters.set(UiConstants.setModifier, composer, materialized);
                    // Caps the panel at 560 width before filling, so on a wider box the panel
                    // stops at 560 while a narrower box is filled fully.
                    UiModifier panelModifier = Backgrounds.background(SizeModifiers.maxWidth(560.0F).then(fill),
                            AppColors.background, Backgrounds.rectangle);
                    // The four remembered reads depend on their order, since each call returns a
                    // different cached handler; reordering them would hand one slot's value to
                    // another.
                    Object firstAction = composer.rememberedValue();
                    if (firstAction == empty) {
                        firstAction = new IndexedAction((byte) 20);
                        composer.updateRememberedValue(firstAction);
                    }
                    Handler handler1 = (Handler) firstAction;
                    Object secondAction = composer.rememberedValue();
                    if (secondAction == empty) {
                        secondAction = new IndexedAction((byte) 21);
                        composer.updateRememberedValue(secondAction);
                    }
                    Handler handler2 = (Handler) secondAction;
                    Object thirdAction = composer.rememberedValue();
                    if (thirdAction == empty) {
                        thirdAction = new IndexedAction((byte) 22);
                        composer.updateRememberedValue(thirdAction);
                    }
                    Handler handler3 = (Handler) thirdAction;
                    Object fourthAction = composer.rememberedValue();
                    if (fourthAction == empty) {
                        fourthAction = new IndexedAction((byte) 23);
                        composer.updateRememberedValue(fourthAction);
                    }
                    Handler handler4 = (Handler) fourthAction;
                    // Non-short-circuit | makes sure all three changed checks run on every pass,
                    // so the composer sees each comparison even when an earlier one is already
                    // true.
                    boolean changed = composer.changedInstance(model) | composer.changed(handler)
                            | composer.changedInstance(state);
                    Object changeAction = composer.rememberedValue();
                    // Unlike the four fixed handlers, this callback is rebuilt whenever model,
                    // handler or state changes, so it never keeps stale captures.
                    if (changed || changeAction == empty) {
                        changeAction = new ChangeAction(model, handler, state, (byte) 2);
                        composer.updateRememberedValue(changeAction);
                    }
                    PanelView.render(state, panelModifier, null, handler1, handler2, handler3, handler4, null, null,
                            (Handler) changeAction, composer, 115015728);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Village village = (Village) third;
                SmartWellViewModel model = (SmartWellViewModel) second;
                ScreenState state = (ScreenState) first;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                // Uses mask 0x11 and value 16 because this branch takes no scope argument, so only
                // bits 0 and 4 matter.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // With no village, an empty group under another key keeps each branch in a
                    // group of its own.
                    if (village != null) {
                        composer.startReplaceGroup(1527499112);
                        // The VillageAction is rebuilt when any of the three captured objects
                        // changes, so the card's callback always closes over the current ones.
                        boolean changed = composer.changedInstance(village) | composer.changedInstance(model)
                                | composer.changedInstance(state);
                        Object villageAction = composer.rememberedValue();
                        if (changed || villageAction == empty) {
                            villageAction = new VillageAction(village, model, state, (byte) 0);
                            composer.updateRememberedValue(villageAction);
                        }
                        VillageCard.render(village, (Function0) villageAction, composer, Village.$stable);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1527903693);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // The generic constructor's first, second and third map here to the field text,
                // its placeholder and the focus flag.
                String text = (String) first;
                String placeholder = (String) second;
                MutableValue focusedState = (MutableValue) third;
                InnerContent inner = (InnerContent) arg0;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(inner) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    LayoutPolicy policy = Boxes.measurePolicy(UiConstants.alignTopStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = CoreUtils.materializeModifier(composer, EmptyModifier.instance);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(UiConstants.setMeasurePolicy, composer, policy);
                    Updaters.set(UiConstants.setLocals, composer, locals);
                    CompositeKeys.applyKeyHash(hashCode, composer, UiConstants.setCompositeKeyHash, composer);
                    Updaters.set(UiConstants.setModifier, composer, materialized);
                    // Placeholder shows only while the field is empty and not focused.
                    if (text.length() == 0 && !(Boolean) focusedState.getValue()) {
                        composer.startReplaceGroup(1743193333);
                        long fontSize = TextUnits.sp(16);
                        Texts.text(placeholder, null, ColorUtils.color(4290823887L), fontSize, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer,
                                24960, 0, 262122);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1743274739);
                        composer.end(false);
                    }
                    // Passes only bits 1 to 3 of the flag word on; for example flags 0x17 becomes
                    // 0x6.
                    inner.render(composer, flags & 0xe);
                    // Closes the reusable node opened above, so every started node is ended on the
                    // executing path.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MutableValue menuKey = (MutableValue) first;
                MutableValue settingsKey = (MutableValue) second;
                MutableValue longPressKey = (MutableValue) third;
                UiComposer composer = (UiComposer) arg1;
                int flags = (Integer) arg2;
                // Same check as kind 1, since arg0 is unused here.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    VectorIcon startIcon = AppIcons.START_ICON;
                    // Both dialog actions are created once when the slot is empty and are not
                    // rebuilt later, even if the captured MutableValue objects differ on a later
                    // pass.
                    Object startAction = composer.rememberedValue();
                    if (startAction == empty) {
                        startAction = new DialogStateAction(menuKey, settingsKey, (byte) 0);
                        composer.updateRememberedValue(startAction);
                    }
                    ActionIcon.render(startIcon, (Function0) startAction, null, false, null, null,
                            composer, 54);
                    VectorIcon endIcon = AppIcons.END_ICON;
                    Object endAction = composer.rememberedValue();
                    if (endAction == empty) {
                        // Pairs the menu key with the long-press key, where the start icon pairs
                        // it with the settings key; the trailing byte tells the two actions apart.
                        endAction = new DialogStateAction(menuKey, longPressKey, (byte) 1);
                        composer.updateRememberedValue(endAction);
                    }
                    ActionIcon.render(endIcon, (Function0) endAction, null, false, null, null,
                            composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the captured objects as given; the kind argument alone decides which branch of
     * invoke() runs.
     */
    public ComposeBlock(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
