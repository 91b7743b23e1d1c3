/*
 * Builds one irrigation dashboard screen by emitting layout nodes into a UiComposer: a header with
 * a title, a greeting, a bell icon and a stats row; then quick-action tiles; a list of recent well
 * cards; and a footer. Every container follows the same steps. It creates or reuses a node, sets
 * its measure policy, locals, key hash and modifier, emits its children, and closes it with
 * endGroup(true). Opens and closes must stay balanced across the whole method. The constructor
 * fields supply the displayed numbers, the callbacks and the village list used to find each well's
 * balance.
 */
package unnamed;

import cn.symelix.smartwell.data.FormatsKt;
import cn.symelix.smartwell.data.Village;
import cn.symelix.smartwell.data.Well;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable content lambda: the constructor captures every input, and invoke renders them once
 * per composition pass.
 */
public final class WellListScreen implements ComposeSlot {
    /**
     * Applied as padding to the root column, after the full-size background, so the inset area
     * still shows the background colour.
     */
    public final ContentPadding navigator;
    public final String userName;
    public final double waterUsage;
    public final int onlineCount;
    /**
     * Only its size is read, as the denominator of the online-devices figure.
     */
    public final List devices;
    public final double monthlyFee;
    public final List wells;
    public final Function0 onScan;
    public final Function0 onShowAll;
    /**
     * Read only through getVillages(), to find the village that each listed well belongs to.
     */
    public final SmartWellViewModel villageRepository;
    /**
     * Wrapped per well in a BoundCallback, so a card click passes that well to this callback.
     */
    public final Function1 wellCallback;

    public WellListScreen(ContentPadding navigator, String userName, double waterUsage, int onlineCount, List devices, double monthlyFee, List wells, Function0 onScan, Function0 onShowAll, SmartWellViewModel villageRepository, Function1 wellCallback) {
        this.navigator = navigator;
        this.userName = userName;
        this.waterUsage = waterUsage;
        this.onlineCount = onlineCount;
        this.devices = devices;
        this.monthlyFee = monthlyFee;
        this.wells = wells;
        this.onScan = onScan;
        this.onShowAll = onShowAll;
        this.villageRepository = villageRepository;
        this.wellCallback = wellCallback;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        NodeSetter setModifier = UiConstants.setModifier;
        NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
        NodeSetter setLocals = UiConstants.setLocals;
        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
        ShapeSpec rectangle = Backgrounds.rectangle;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        VerticalAlign centerVertically = UiConstants.alignCenterVertically;
        RowArrangement arrangementStart = SharedUi.arrangementStart;
        BoxAlign center = UiConstants.alignCenter;
        HorizontalAlign start = UiConstants.alignStart;
        ColumnArrangement arrangementTop = SharedUi.arrangementTop;
        // The body runs only when composer.shouldExecute agrees, given bit 0 of changed and
        // whether the 0x11 bits differ from 16. Otherwise skipToGroupEnd keeps the tree emitted
        // last time unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Root column: every layout node below is emitted with the same create/update sequence.
            UiModifier rootModifier = PaddingModifiers.padding(Backgrounds.background(SizeModifiers.fillMaxSize, AppColors.background, rectangle), this.navigator);
            ColumnPolicy columnMeasureBlock = ColumnLayouts.columnMeasurePolicy(arrangementTop, start, composer, 0);
            // The key hash and locals are read before startReusableNode, so they belong to the
            // parent position, not the node being opened.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap = composer.currentLocals();
            UiModifier combinedModifier = CoreUtils.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.factory;
            // On first composition (inserting) a new node comes from the factory; on recomposition
            // the existing node at this slot is reused, and the Updaters.set calls below only
            // apply values that differ.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnMeasureBlock);
            Updaters.set(setLocals, composer, currentCompositionLocalMap);
            CompositeKeys.applyKeyHash(keyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, combinedModifier);
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            long surface = AppColors.surface;
            UiModifier headerBackground = Backgrounds.background(fillMaxWidth, surface, rectangle);
            // The rememberedValue/updateRememberedValue pair caches the header block. The empty
            // sentinel means nothing is stored yet, so the lambda is allocated once and reused on
            // every later pass.
            Object headerBlock = composer.rememberedValue();
            StaticValue empty = ComposerConstants.empty;
            if (headerBlock == empty) {
                headerBlock = new HeaderModifierLambda((byte) 0);
                composer.updateRememberedValue(headerBlock);
            }
            UiModifier headerModifier = Modifiers.withBlock(headerBackground, (Function1) headerBlock);
            // The header box stacks its children at top-start, with no propagation of minimum
            // constraints (the false flag).
            BoxPolicy boxMeasureBlock = Boxes.measurePolicy(UiConstants.alignTopStart, false);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap1 = composer.currentLocals();
            UiModifier combinedModifier1 = CoreUtils.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, boxMeasureBlock);
            Updaters.set(setLocals, composer, currentCompositionLocalMap1);
            CompositeKeys.applyKeyHash(keyHash1, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, combinedModifier1);
            EmptyModifier base = EmptyModifier.instance;
            // Insets the header content by 22 left, 14 top, 22 right and 16 bottom.
            UiModifier headerPadding = Modifiers.paddingSides(base, 22.0F, 14.0F, 22.0F, 16.0F);
            ColumnPolicy columnMeasureBlock2 = ColumnLayouts.columnMeasurePolicy(arrangementTop, start, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap2 = composer.currentLocals();
            UiModifier combinedModifier2 = CoreUtils.materializeModifier(composer, headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnMeasureBlock2);
            Updaters.set(setLocals, composer, currentCompositionLocalMap2);
            CompositeKeys.applyKeyHash(keyHash2, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, combinedModifier2);
            StaticValue spaceBetween = SharedUi.spaceBetween;
            VerticalAlign top = UiConstants.alignTop;
            // spaceBetween pushes the title column to the left edge and the bell box to the right
            // edge of this full-width row.
            RowPolicy rowMeasureBlock = RowLayouts.rowMeasurePolicy(spaceBetween, top, composer, 54);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap3 = composer.currentLocals();
            UiModifier combinedModifier3 = CoreUtils.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowMeasureBlock);
            Updaters.set(setLocals, composer, currentCompositionLocalMap3);
            CompositeKeys.applyKeyHash(keyHash3, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, combinedModifier3);
            ColumnPolicy columnMeasureBlock3 = ColumnLayouts.columnMeasurePolicy(arrangementTop, start, composer, 0);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap4 = composer.currentLocals();
            UiModifier combinedModifier4 = CoreUtils.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnMeasureBlock3);
            Updaters.set(setLocals, composer, currentCompositionLocalMap4);
            CompositeKeys.applyKeyHash(keyHash4, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, combinedModifier4);
            long titleSize = TextUnits.sp(26);
            TextWeight bold = TextWeight.bold;
            long textPrimary = AppColors.textPrimary;
            Texts.text("井务中心", null, textPrimary, titleSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262058);
            LayoutUtils.spacer(composer, SizeModifiers.height(base, 5.0F));
            // Plain concatenation, so a null userName would appear as the text "null" before the
            // fixed phrase.
            String greeting = this.userName + "，今天也要科学灌溉";
            long greetingSize = TextUnits.sp(13);
            long textSecondary = AppColors.textSecondary;
            Texts.text(greeting, null, textSecondary, greetingSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the title column opened for the title and greeting; the next node is its
            // sibling inside the same row.
            composer.endGroup(true);
            // The bell is a 46-unit circle: size first, then clip to a circle, then a white fill,
            // so the fill is clipped to the circle too.
            UiModifier bellSize = SizeModifiers.size(base, 46.0F);
            CornerShape circle = Shapes.circle;
            UiModifier bellClip = SharedUi.clip(bellSize, circle);
            long white = Colors.white;
            UiModifier bellModifier = Backgrounds.background(bellClip, white, rectangle);
            BoxPolicy boxMeasureBlock2 = Boxes.measurePolicy(center, false);
            int keyHash5 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap5 = composer.currentLocals();
            UiModifier combinedModifier5 = CoreUtils.materializeModifier(composer, bellModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, boxMeasureBlock2);
            Updaters.set(setLocals, composer, currentCompositionLocalMap5);
            CompositeKeys.applyKeyHash(keyHash5, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, combinedModifier5);
            // The bell icon is built once and cached.
            VectorIcon notificationsIcon = IconResources.notificationsIcon;
            // The vector is built into a static cache on first use and read back on every later
            // pass, so the path below runs only while that field is null.
            if (notificationsIcon == null) {
                IconBuilder builder = new IconBuilder("Filled.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.defaultFillType;
                SolidFill fill = new SolidFill(Colors.black);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(12.0F, 22.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.horizontalLineToRelative(-4.0F);
                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.close();
                path.moveTo(18.0F, 16.0F);
                path.verticalLineToRelative(-5.0F);
                path.curveToRelative(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                path.lineTo(13.5F, 4.0F);
                path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                path.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
                path.verticalLineToRelative(0.68F);
                // This curve is added straight to path.nodes, the same list that addPath receives
                // below, so it sits in order between the line before it and the line after it.
                CurveNode curve = new CurveNode(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                ArrayList nodes = path.nodes;
                nodes.add(curve);
                path.verticalLineToRelative(5.0F);
                path.lineToRelative(-2.0F, 2.0F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineToRelative(16.0F);
                path.verticalLineToRelative(-1.0F);
                path.lineToRelative(-2.0F, -2.0F);
                path.close();
                IconBuilder.addPath(builder, nodes, fill);
                notificationsIcon = builder.build();
                IconResources.notificationsIcon = notificationsIcon;
            }
            IconViews.iconVector(notificationsIcon, null, SizeModifiers.size(base, 21.0F), textPrimary, composer, 432, 0);
            // Draws a small filled dot, 8 units wide, aligned top-end inside the bell box and
            // moved in by 8 units from the top and the end via paddingSidesDefault. Its colour
            // comes from ColorUtils.color.
            Boxes.box(Backgrounds.background(SharedUi.clip(Modifiers.paddingSidesDefault(BoxScopeImpl.align(SizeModifiers.size(base, 8.0F), UiConstants.alignTopEnd), 0.0F, 8.0F, 8.0F, 0.0F, 9), circle), ColorUtils.color(4294016597L), rectangle),
                    composer, 0);
            // The first endGroup closes the bell box; the second closes the title row.
            composer.endGroup(true);
            composer.endGroup(true);
            LayoutUtils.spacer(composer, SizeModifiers.height(base, 16.0F));
            // Stats card: full width, clipped to an 18-unit rounded rectangle, filled white, then
            // padded 10 horizontally and 13 vertically inside that fill.
            UiModifier statsModifier = Modifiers.paddingXY(Backgrounds.background(SharedUi.clip(fillMaxWidth, Shapes.rounded(18.0F)), white, rectangle), 10.0F, 13.0F);
            RowPolicy rowMeasureBlock2 = RowLayouts.rowMeasurePolicy(arrangementStart, top, composer, 0);
            int keyHash6 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap6 = composer.currentLocals();
            UiModifier combinedModifier6 = CoreUtils.materializeModifier(composer, statsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowMeasureBlock2);
            Updaters.set(setLocals, composer, currentCompositionLocalMap6);
            CompositeKeys.applyKeyHash(keyHash6, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, combinedModifier6);
            // Each of the three cells has weight 1, so after the two fixed 1-unit dividers they
            // split the remaining width equally.
            SharedUi.renderLabelValue("设备今日用水", FormatsKt.formatWater(this.waterUsage), new WeightModifier(1.0F, true), composer, 6);
            Boxes.box(Backgrounds.background(SizeModifiers.height(SizeModifiers.width(1.0F), 34.0F), ColorUtils.color(4293784559L), rectangle), composer, 6);
            int size = devices.size();
            // Shows online versus total. For example, onlineCount 3 with five entries in devices
            // renders "3 / 5".
            SharedUi.renderLabelValue("在线设备", onlineCount + " / " + size, new WeightModifier(1.0F, true), composer, 6);
            Boxes.box(Backgrounds.background(SizeModifiers.height(SizeModifiers.width(1.0F), 34.0F), ColorUtils.color(4293784559L), rectangle), composer, 6);
            SharedUi.renderLabelValue("本月扣费", FormatsKt.formatMoney(this.monthlyFee), new WeightModifier(1.0F, true), composer, 6);
            // These three closes end the stats row, the header padding column and the header box,
            // in that order, returning to the root column.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            // Body column: everything after the header is a child of this node until the endGroup
            // just before the final one.
            ColumnPolicy columnMeasureBlock4 = ColumnLayouts.columnMeasurePolicy(arrangementTop, start, composer, 0);
            int keyHash7 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap7 = composer.currentLocals();
            UiModifier combinedModifier7 = CoreUtils.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnMeasureBlock4);
            Updaters.set(setLocals, composer, currentCompositionLocalMap7);
            CompositeKeys.applyKeyHash(keyHash7, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, combinedModifier7);
            LayoutUtils.spacer(composer, SizeModifiers.height(base, 14.0F));
            // Pads the quick-action block by 22 on the left and right only, taking the default for
            // the other argument.
            UiModifier quickActionsPadding = Modifiers.paddingXYDefault(base, 22.0F, 0.0F, 2);
            ColumnPolicy columnMeasureBlock5 = ColumnLayouts.columnMeasurePolicy(arrangementTop, start, composer, 0);
            int keyHash8 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap8 = composer.currentLocals();
            UiModifier combinedModifier8 = CoreUtils.materializeModifier(composer, quickActionsPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnMeasureBlock5);
            Updaters.set(setLocals, composer, currentCompositionLocalMap8);
            CompositeKeys.applyKeyHash(keyHash8, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, combinedModifier8);
            RowPolicy rowMeasureBlock3 = RowLayouts.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int keyHash9 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap9 = composer.currentLocals();
            UiModifier combinedModifier9 = CoreUtils.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowMeasureBlock3);
            Updaters.set(setLocals, composer, currentCompositionLocalMap9);
            CompositeKeys.applyKeyHash(keyHash9, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, combinedModifier9);
            Texts.text("快捷操作", null, textPrimary, TextUnits.sp(15), bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597446, 0, 262058);
            Texts.text("常用的都在这里", null, textSecondary, TextUnits.sp(10), null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 24582, 0, 262122);
            composer.endGroup(true);
            LayoutUtils.spacer(composer, SizeModifiers.height(base, 9.0F));
            // Spaces the row's children 10 units apart, using a SpacedArrangement built with an
            // ArrangementLambda.
            RowPolicy rowMeasureBlock4 = RowLayouts.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new ArrangementLambda((byte) 1)), top, composer, 6);
            int keyHash10 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap10 = composer.currentLocals();
            UiModifier combinedModifier10 = CoreUtils.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowMeasureBlock4);
            Updaters.set(setLocals, composer, currentCompositionLocalMap10);
            CompositeKeys.applyKeyHash(keyHash10, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, combinedModifier10);
            long primary = AppColors.primary;
            WeightModifier scanWeight = new WeightModifier(1.0F, true);
            IconRef scanIcon = AppIcons.scanIcon;
            // The first tile calls onScan and the second calls onShowAll; both take weight 1, so
            // they share the row width equally after the 10-unit gap.
            SharedUi.renderUsageDetail("扫码添加", "绑定新设备", white, primary, surface, onScan, scanWeight, scanIcon, composer, 12583350);
            long devicesTint = ColorUtils.color(4282090230L);
            long devicesBackground = ColorUtils.color(4293850367L);
            WeightModifier devicesWeight = new WeightModifier(1.0F, true);
            IconRef devicesIcon = AppIcons.devicesIcon;
            SharedUi.renderUsageDetail("全部设备", "筛选与查看", white, devicesTint, devicesBackground, onShowAll, devicesWeight, devicesIcon, composer, 12610998);
            // Closes the tile row, then the quick-action column.
            composer.endGroup(true);
            composer.endGroup(true);
            LayoutUtils.spacer(composer, SizeModifiers.height(base, 16.0F));
            // This row holds the section title and a link-styled label at the opposite end. The
            // label gets no click handler here; only onShowAll on the tile above is wired.
            UiModifier recentHeaderPadding = Modifiers.paddingXYDefault(fillMaxWidth, 22.0F, 0.0F, 2);
            RowPolicy rowMeasureBlock5 = RowLayouts.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int keyHash11 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap11 = composer.currentLocals();
            UiModifier combinedModifier11 = CoreUtils.materializeModifier(composer, recentHeaderPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowMeasureBlock5);
            Updaters.set(setLocals, composer, currentCompositionLocalMap11);
            CompositeKeys.applyKeyHash(keyHash11, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, combinedModifier11);
            Texts.text("最近使用", null, textPrimary, TextUnits.sp(15), bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597446, 0, 262058);
            Texts.text("全部设备 ›", null, primary, TextUnits.sp(10), TextWeight.semiBold, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597446, 0, 262058);
            composer.endGroup(true);
            long hintSize = TextUnits.sp(9);
            Texts.text("最近 10 条 · 按最近操作排序",
                    Modifiers.paddingSides(base, 22.0F, 3.0F, 22.0F, 8.0F), textSecondary, hintSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    24582, 0, 262120);
            // A replace group wraps the loop because the number of cards changes with wells. It is
            // closed with endGroup(false), unlike the node groups around it.
            composer.startReplaceGroup(809033403);
            // Cards are emitted in the list's own order; nothing here sorts or limits wells.
            Iterator it = this.wells.iterator();
            while (it.hasNext()) {
                Well well = (Well) it.next();
                // Find the village the well belongs to, to show its balance.
                Iterator villageIterator = this.villageRepository.getVillages().iterator();
                Village village;
                while (true) {
                    if (!villageIterator.hasNext()) {
                        // With no match the search ends with village null, and the balance passed
                        // to the card becomes null.
                        village = null;
                        break;
                    }
                    village = (Village) villageIterator.next();
                    if (CoreUtils.areEqual(village.getId(), well.getVillageId())) {
                        break;
                    }
                }
                Double balance = village != null ? village.getBalance() : null;
                Function1 wellCallback = this.wellCallback;
                // The bitwise | evaluates both change checks on every iteration, so the composer
                // sees the same calls in the same order each pass.
                boolean invalid = composer.changed(wellCallback) | composer.changedInstance(well);
                Object onClick = composer.rememberedValue();
                // A new BoundCallback is stored only when the callback or the well changed, or
                // when the slot is still empty. Otherwise the cached click handler is reused,
                // keeping the card's input identical.
                if (invalid || onClick == empty) {
                    onClick = new BoundCallback(wellCallback, well, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                SharedUi.renderWellCard(well, balance, (Function0) onClick, null, composer, Well.$stable);
            }
            composer.endGroup(false);
            LayoutUtils.spacer(composer, SizeModifiers.height(base, 6.0F));
            // The 22-unit horizontal padding comes first, so the rounded light background is inset
            // from the screen edges. The 14/12 padding after the background spaces the content
            // inside the fill.
            UiModifier footerModifier = Modifiers.paddingXY(Backgrounds.background(SharedUi.clip(Modifiers.paddingXYDefault(base, 22.0F, 0.0F, 2).then(SizeModifiers.fillMaxWidth), Shapes.rounded(16.0F)), ColorUtils.color(4294047219L), rectangle), 14.0F,
                    12.0F);
            // Footer row: a 32-unit rounded white icon box, a 10-unit gap, then a column of two
            // text lines, all centred vertically.
            RowPolicy rowMeasureBlock6 = RowLayouts.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
            int keyHash12 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap12 = composer.currentLocals();
            UiModifier combinedModifier12 = CoreUtils.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowMeasureBlock6);
            Updaters.set(setLocals, composer, currentCompositionLocalMap12);
            CompositeKeys.applyKeyHash(keyHash12, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, combinedModifier12);
            UiModifier footerIconModifier = Backgrounds.background(SharedUi.clip(SizeModifiers.size(base, 32.0F), Shapes.rounded(10.0F)), Colors.white, rectangle);
            BoxPolicy boxMeasureBlock3 = Boxes.measurePolicy(center, false);
            int keyHash13 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap13 = composer.currentLocals();
            UiModifier combinedModifier13 = CoreUtils.materializeModifier(composer, footerIconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, boxMeasureBlock3);
            Updaters.set(setLocals, composer, currentCompositionLocalMap13);
            CompositeKeys.applyKeyHash(keyHash13, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, combinedModifier13);
            // Loads the footer icon from a drawable resource through the composer, then tints it
            // with the primary colour at 17 units.
            ImagePainter painter = IconResources.painter(2131165304, composer);
            long iconTint = AppColors.primary;
            IconViews.iconPainter(painter, null, SizeModifiers.size(base, 17.0F), iconTint, composer, 440, 0);
            composer.endGroup(true);
            LayoutUtils.spacer(composer, SizeModifiers.width(10.0F));
            ColumnPolicy columnMeasureBlock6 = ColumnLayouts.columnMeasurePolicy(arrangementTop, start, composer, 0);
            int keyHash14 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap14 = composer.currentLocals();
            UiModifier combinedModifier14 = CoreUtils.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnMeasureBlock6);
            Updaters.set(setLocals, composer, currentCompositionLocalMap14);
            CompositeKeys.applyKeyHash(keyHash14, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, combinedModifier14);
            long sloganSize = TextUnits.sp(11);
            TextWeight semiBold = TextWeight.semiBold;
            Texts.text("科学灌溉，从每一滴水开始", null, AppColors.textPrimary, sloganSize, semiBold, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            LayoutUtils.spacer(composer, SizeModifiers.height(base, 2.0F));
            long refreshSize = TextUnits.sp(9);
            Texts.text("设备状态每 5 秒自动刷新", null, AppColors.textSecondary, refreshSize, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.endGroup(true);
            // Closes the footer row after the text column closed on the line before.
            composer.endGroup(true);
            LayoutUtils.spacer(composer, SizeModifiers.height(base, 18.0F));
            // Closes the body column, then the root column, balancing the two nodes opened first.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return the shared unit instance; the screen's effect is the emitted tree,
        // not a return value.
        return UnitValue.instance;
    }
}
