/*
 * The well detail screen and its scroll helpers, moved out of ComposeHelpers so that they compile on
 * their own: the well and its village, the valve button with its status, the area and device numbers, the operation logs,
 * the balance with the recharge action, the menu and the rename and delete dialogs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import cn.symelix.smartwell.data.FormatsKt;
import cn.symelix.smartwell.data.OperationLog;
import cn.symelix.smartwell.data.Village;
import cn.symelix.smartwell.data.Well;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class WellCardKt {
   /**
    * Builds the screen for one well chosen by wellId, then its village, and nests a column holding
    * a top bar, a scrolling body with status ring button, info rows, optional notice and operation
    * logs, a bottom row with balance and recharge, and optional rename and delete dialogs.
    */
   public static final void WellCard(SmartWellViewModel viewModel, String wellId, Function0 onClick, Function0 onRecharge, wg0 $composer, int $changed) {
      ff rowArrangement = vy.b;
      qs setModifier = xh0.H;
      qs setCompositeHash = xh0.K;
      qs setLocalMap = xh0.I;
      qs setMeasurePolicy = xh0.J;
      yi centerAlignment = xh0.k;
      xi rowAlignment = xh0.q;
      wi startAlignment = xh0.s;
      gf columnArrangement = vy.c;
      // The getClass calls null-check viewModel, onClick and onRecharge; wellId is not checked
      // here.
      viewModel.getClass();
      onClick.getClass();
      onRecharge.getClass();
      $composer.a0(308236730);
      // All four slots are always asked of the composer and OR-ed onto $changed: 4 or 2 for
      // viewModel, 32 or 16 for wellId, 256 or 128 for onClick, 2048 or 1024 for onRecharge.
      int dirty = $changed | ($composer.h(viewModel) ? 4 : 2) | ($composer.f(wellId) ? 32 : 16) | ($composer.h(onClick) ? 256 : 128) | ($composer.h(onRecharge) ? 2048 : 1024);
      // 0x493 keeps bit 0 and the lower bit of each slot; the value equals 1170 (0x492) only when
      // all four slots hold their lower value and bit 0 is clear.
      if ($composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
         // The well is searched first in getWells() and then in getAllWells(); the first id match
         // wins.
         Iterator wells = viewModel.getWells().iterator();
         Object candidate;
         do {
            if (!wells.hasNext()) {
               candidate = null;
               break;
            }
            candidate = wells.next();
         } while (!iq0.e(((Well) candidate).getId(), wellId));
         Well well = (Well) candidate;
         if (well == null) {
            Iterator allWells = viewModel.getAllWells().iterator();
            Object fallback;
            do {
               if (!allWells.hasNext()) {
                  fallback = null;
                  break;
               }
               fallback = allWells.next();
            } while (!iq0.e(((Well) fallback).getId(), wellId));
            well = (Well) fallback;
            // When neither list has the id, the scope gets a WellCardRestart with byte 0 and the
            // function returns without emitting anything else.
            if (well == null) {
               RestartScope scope = $composer.t();
               if (scope != null) {
                  scope.e(new WellCardRestart(viewModel, wellId, onClick, onRecharge, $changed, (byte) 0));
                  return;
               }
               return;
            }
         }
         // The village is the first whose id equals the well's village id; with no match the loop
         // reaches bh2.c and the function returns before emitting any UI.
         Iterator villages = viewModel.getVillages().iterator();
         Village village;
         do {
            if (!villages.hasNext()) {
               bh2.c("Collection contains no element matching the predicate.");
               return;
            }
            village = (Village) villages.next();
         } while (!iq0.e(village.getId(), well.getVillageId()));
         String id = well.getId();
         id.getClass();
         // Logs are read from the operationLogs map by well id, and a missing key falls back to
         // m80.e.
         List storedLogs = (List) ((Map) viewModel.getOperationLogs().getValue()).get(id);
         List operationLogs = storedLogs == null ? m80.e : storedLogs;
         // opening is true while selectedWellId equals this well's id; it swaps the valve icon for
         // a progress indicator and the status text for pendingLabel.
         boolean opening = iq0.e((String) viewModel.getSelectedWellId().getValue(), well.getId());
         Object cachedSource = $composer.O();
         jf empty = rt.a;
         if (cachedSource == empty) {
            cachedSource = bd1.i();
            $composer.j0(cachedSource);
         }
         o51 interactionSource = (o51) cachedSource;
         // Menu, rename and delete flags are each created once, false, while the cached value is
         // rt.a, and are shared by the menu items and dialogs below.
         Object cachedMenu = $composer.O();
         if (cachedMenu == empty) {
            cachedMenu = ov0.x(Boolean.FALSE);
            $composer.j0(cachedMenu);
         }
         MutableState menuExpanded = (MutableState) cachedMenu;
         Object cachedRename = $composer.O();
         if (cachedRename == empty) {
            cachedRename = ov0.x(Boolean.FALSE);
            $composer.j0(cachedRename);
         }
         MutableState renameDialogVisible = (MutableState) cachedRename;
         Object cachedDelete = $composer.O();
         if (cachedDelete == empty) {
            cachedDelete = ov0.x(Boolean.FALSE);
            $composer.j0(cachedDelete);
         }
         MutableState deleteDialogVisible = (MutableState) cachedDelete;
         String effectKey = well.getId();
         int viewModelBits = dirty & 0xe;
         // The effect object is rebuilt when viewModel's slot is 4, when h reports viewModel or
         // well, or on first use; vy.o receives it with the well id as key.
         boolean effectChanged = (viewModelBits == 4 || $composer.h(viewModel)) | $composer.h(well);
         Object cachedEffect = $composer.O();
         if (effectChanged || cachedEffect == empty) {
            cachedEffect = new WellLoadEffect(viewModel, well, null, (byte) 1);
            $composer.j0(cachedEffect);
         }
         vy.o((Function2) cachedEffect, $composer, effectKey);
         u31 base = u31.a;
         x31 fillSize = t12.c(base);
         x31 screenModifier = cp0.k(AppColors.background, fillSize);
         sq screenPolicy = qq.a(columnArrangement, startAlignment, $composer, 0);
         int screenHash = Long.hashCode(ql.r($composer));
         gi1 screenLocals = $composer.y();
         x31 screenMaterialized = iq0.D($composer, screenModifier);
         lt.c.getClass();
         $composer.c0();
         boolean inserting = $composer.C();
         eu nodeFactory = bu0.W;
         if (inserting) {
            $composer.k(nodeFactory);
         } else {
            $composer.m0();
         }
         gt0.u(setMeasurePolicy, $composer, screenPolicy);
         gt0.u(setLocalMap, $composer, screenLocals);
         xm.s(screenHash, $composer, setCompositeHash, $composer);
         gt0.u(setModifier, $composer, screenMaterialized);
         x31 topBarModifier = ql.A(t12.d(base), 6.0F, 2.0F);
         kt1 topBarPolicy = jt1.a(rowArrangement, rowAlignment, $composer, 48);
         int topBarHash = Long.hashCode(ql.r($composer));
         gi1 topBarLocals = $composer.y();
         x31 topBarMaterialized = iq0.D($composer, topBarModifier);
         $composer.c0();
         if ($composer.C()) {
            $composer.k(nodeFactory);
         } else {
            $composer.m0();
         }
         gt0.u(setMeasurePolicy, $composer, topBarPolicy);
         gt0.u(setLocalMap, $composer, topBarLocals);
         xm.s(topBarHash, $composer, setCompositeHash, $composer);
         gt0.u(setModifier, $composer, topBarMaterialized);
         // dirty >> 6 & 0xe moves onClick's slot bits (0x380) down to the first slot of the mask
         // passed to cp0.f, and onClick itself is the first argument.
         cp0.f(onClick, null, false, null, null, uo2.e, $composer, 0x180000 | dirty >> 6 & 0xe, 62);
         tu0 titleWeight = new tu0(1.0F, true);
         wi centerColumnAlignment = xh0.t;
         sq titlePolicy = qq.a(columnArrangement, centerColumnAlignment, $composer, 48);
         int titleHash = Long.hashCode(ql.r($composer));
         gi1 titleLocals = $composer.y();
         x31 titleMaterialized = iq0.D($composer, titleWeight);
         $composer.c0();
         if ($composer.C()) {
            $composer.k(nodeFactory);
         } else {
            $composer.m0();
         }
         gt0.u(setMeasurePolicy, $composer, titlePolicy);
         gt0.u(setLocalMap, $composer, titleLocals);
         xm.s(titleHash, $composer, setCompositeHash, $composer);
         gt0.u(setModifier, $composer, titleMaterialized);
         String name = well.getName();
         long titleSize = nv0.o(20);
         ve0 boldWeight = ve0.k;
         xb2.b(name, null, AppColors.textPrimary, titleSize, boldWeight, 0L, null, null, 0L, 0, false, 1, 0, null, $composer, 1597440, 24576, 245674);
         $composer.r();
         s21 menuBoxPolicy = dk.c(xh0.g, false);
         int menuBoxHash = Long.hashCode(ql.r($composer));
         gi1 menuBoxLocals = $composer.y();
         x31 menuBoxMaterialized = iq0.D($composer, base);
         $composer.c0();
         if ($composer.C()) {
            $composer.k(nodeFactory);
         } else {
            $composer.m0();
         }
         gt0.u(setMeasurePolicy, $composer, menuBoxPolicy);
         gt0.u(setLocalMap, $composer, menuBoxLocals);
         xm.s(menuBoxHash, $composer, setCompositeHash, $composer);
         gt0.u(setModifier, $composer, menuBoxMaterialized);
         Object cachedOpenMenu = $composer.O();
         if (cachedOpenMenu == empty) {
            cachedOpenMenu = new StateSetter(menuExpanded, (byte) 8);
            $composer.j0(cachedOpenMenu);
         }
         cp0.f((Function0) cachedOpenMenu, null, false, null, null, uo2.f, $composer, 1572870, 62);
         boolean menuShown = (Boolean) menuExpanded.getValue();
         Object cachedCloseMenu = $composer.O();
         if (cachedCloseMenu == empty) {
            cachedCloseMenu = new StateSetter(menuExpanded, (byte) 9);
            $composer.j0(cachedCloseMenu);
         }
         n7.a(menuShown, (Function0) cachedCloseMenu, null, 0L, null, null, null, 0L, 0.0F,
               sj.P(408161791, new WellMenuItems(menuExpanded, renameDialogVisible, deleteDialogVisible, (byte) 3), $composer), $composer, 48);
         $composer.r();
         $composer.r();
         // The body gets a tu0(1.0F, true) and the vertical scroll modifiers built by
         // verticalScrolling with the state from rememberScrollableState.
         x31 contentModifier = verticalScrolling(new tu0(1.0F, true), rememberScrollableState($composer));
         sq contentPolicy = qq.a(columnArrangement, startAlignment, $composer, 0);
         int contentHash = Long.hashCode(ql.r($composer));
         gi1 contentLocals = $composer.y();
         x31 contentMaterialized = iq0.D($composer, contentModifier);
         $composer.c0();
         if ($composer.C()) {
            $composer.k(nodeFactory);
         } else {
            $composer.m0();
         }
         gt0.u(setMeasurePolicy, $composer, contentPolicy);
         gt0.u(setLocalMap, $composer, contentLocals);
         xm.s(contentHash, $composer, setCompositeHash, $composer);
         gt0.u(setModifier, $composer, contentMaterialized);
         boolean localCardActive = well.getLocalCardActive();
         // Valve reported open while nobody holds it through the app.
         boolean abnormalOpen;
         if (well.getOnline() && well.getValveOpen() && !well.getInUseByMe() && !well.getInUseByOther()
               && !localCardActive) {
            abnormalOpen = true;
         } else {
            abnormalOpen = false;
         }
         // Status, card and glow colors share one precedence, local card or offline first, then in
         // use by other, then abnormal open, then valve state; an offline well with a local card
         // active still takes the local-card colors.
         long statusColor = !well.getOnline() && !localCardActive ? bd1.d(4284180063L)
               : localCardActive ? bd1.d(4289159196L)
               : well.getInUseByOther() ? bd1.d(4289159196L)
               : abnormalOpen ? bd1.d(4289159196L) : well.getValveOpen() ? AppColors.primary : AppColors.primary;
         long cardColor = localCardActive ? bd1.d(4294966777L)
               : !well.getOnline() ? dq.c
               : well.getInUseByOther() ? bd1.d(4294966777L)
               : abnormalOpen ? bd1.d(4294966777L) : well.getValveOpen() ? AppColors.primaryLight : AppColors.primaryLight;
         long glowColor;
         if (localCardActive) {
            glowColor = bd1.d(4292446763L);
         } else if (!well.getOnline()) {
            glowColor = AppColors.offline;
         } else if (well.getInUseByOther()) {
            glowColor = bd1.d(4292446763L);
         } else if (abnormalOpen) {
            glowColor = bd1.d(4292446763L);
         } else if (well.getValveOpen()) {
            glowColor = AppColors.primary;
         } else {
            glowColor = AppColors.neutral;
         }
         // rippleProgress runs between 0.0 and 1.0 with a spec built from 1800 and sq1.Restart;
         // the ring loop below reads its g value on each pass.
         un0 rippleProgress = sj.e(sj.Q("ripple", $composer, 0), 0.0F, 1.0F, ql.v(ql.O(1800, 2, y60.b), sq1.Restart, 4),
               "rippleProgress", $composer, 29112, 0);
         x31 cardModifier = ql.B(cp0.k(cardColor, vy.D(t12.d(ql.B(base, 22.0F, 0.0F, 2)), et1.a(26.0F))), 0.0F, 24.0F, 1);
         s21 cardPolicy = dk.c(centerAlignment, false);
         int cardHash = Long.hashCode(ql.r($composer));
         gi1 cardLocals = $composer.y();
         x31 cardMaterialized = iq0.D($composer, cardModifier);
         $composer.c0();
         if ($composer.C()) {
            $composer.k(nodeFactory);
         } else {
            $composer.m0();
         }
         gt0.u(setMeasurePolicy, $composer, cardPolicy);
         gt0.u(setLocalMap, $composer, cardLocals);
         xm.s(cardHash, $composer, setCompositeHash, $composer);
         gt0.u(setModifier, $composer, cardMaterialized);
         sq statusPolicy = qq.a(columnArrangement, centerColumnAlignment, $composer, 48);
         int statusHash = Long.hashCode(ql.r($composer));
         gi1 statusLocals = $composer.y();
         x31 statusMaterialized = iq0.D($composer, base);
         $composer.c0();
         if ($composer.C()) {
            $composer.k(nodeFactory);
         } else {
            $composer.m0();
         }
         gt0.u(setMeasurePolicy, $composer, statusPolicy);
         gt0.u(setLocalMap, $composer, statusLocals);
         xm.s(statusHash, $composer, setCompositeHash, $composer);
         gt0.u(setModifier, $composer, statusMaterialized);
         s21 ringsPolicy = dk.c(centerAlignment, false);
         int ringsHash = Long.hashCode(ql.r($composer));
         gi1 ringsLocals = $composer.y();
         x31 ringsMaterialized = iq0.D($composer, base);
         $composer.c0();
         if ($composer.C()) {
            $composer.k(nodeFactory);
         } else {
            $composer.m0();
         }
         gt0.u(setMeasurePolicy, $composer, ringsPolicy);
         gt0.u(setLocalMap, $composer, ringsLocals);
         xm.s(ringsHash, $composer, setCompositeHash, $composer);
         gt0.u(setModifier, $composer, ringsMaterialized);
         dt1 circleShape;
         // Animated rings are drawn only for an open valve that is neither abnormal nor under a
         // local card; every other state draws two fixed outlines at sizes 210 and 182 and a faint
         // glow at 146.
         if (well.getValveOpen() && (!abnormalOpen && !localCardActive)) {
            $composer.Z(-1185578023);
            $composer.Z(1485778348);
            // Three expanding, fading rings offset in phase.
            for (int ring = 0; ring < 3; ring++) {
               // The phase is offset by ring/3 and wrapped into 0..1, keeping the three rings a
               // third apart: progress 0.8 gives phases 0.8, 0.1333 and 0.4667.
               float phase = (ring / 3.0F + ((Number) rippleProgress.g.getValue()).floatValue()) % 1.0F;
               x31 ringModifier = t12.i(base, 210.0F);
               // Scale grows from 0.65 at phase 0 toward 1.3 as phase nears 1; at phase 0.5 the
               // scale is 0.975.
               float scale = phase * 0.65F + 0.65F;
               if (scale != 1.0F || scale != 1.0F) {
                  ringModifier = ql.t(ringModifier, scale, scale, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1048572);
               }
               // remaining falls as phase rises, so hq0.c gets 0.55 times it and dq.b gets 0.6
               // times it; at phase 0.5 these are 0.275 and 0.3.
               float remaining = 1.0F - phase;
               dk.a(iq0.i(hq0.c(ringModifier, remaining * 0.55F), 1.5F, dq.b(remaining * 0.6F, statusColor), et1.a), $composer, 0);
            }
            $composer.s();
            x31 glowSize = t12.i(base, 146.0F);
            circleShape = et1.a;
            x31 glowClip = vy.D(glowSize, circleShape);
            dk.a(cp0.k(dq.b(0.08F, glowColor), glowClip), $composer, 0);
            $composer.s();
         } else {
            $composer.Z(-1184534501);
            x31 outerSize = t12.i(base, 210.0F);
            circleShape = et1.a;
            dk.a(iq0.i(vy.D(outerSize, circleShape), 1.0F, dq.b(0.1F, statusColor), circleShape), $composer, 0);
            dk.a(iq0.i(vy.D(t12.i(base, 182.0F), circleShape), 1.0F, dq.b(0.18F, statusColor), circleShape), $composer, 0);
            x31 glowClip = vy.D(t12.i(base, 146.0F), circleShape);
            dk.a(cp0.k(dq.b(0.06F, glowColor), glowClip), $composer, 0);
            $composer.s();
         }
         x31 buttonModifier = cp0.k(statusColor, vy.D(t12.i(base, 112.0F), circleShape));
         long white = dq.c;
         us1 indication = ss1.a(3, white);
         // The click action is rebuilt whenever the well, localCardActive, viewModel, opening or
         // abnormalOpen is reported changed, so a click acts on the values of the latest call.
         boolean clickChanged = $composer.h(well) | $composer.g(localCardActive) | (viewModelBits == 4 || $composer.h(viewModel)) | $composer.g(opening) | $composer.g(abnormalOpen);
         Object cachedClick = $composer.O();
         if (clickChanged || cachedClick == empty) {
            ValveClickAction action = new ValveClickAction(well, localCardActive, viewModel, opening, abnormalOpen);
            $composer.j0(action);
            cachedClick = action;
         }
         x31 clickableButton = sj.l(buttonModifier, interactionSource, indication, false, null, (Function0) cachedClick, 28);
         s21 buttonPolicy = dk.c(centerAlignment, false);
         int buttonHash = Long.hashCode(ql.r($composer));
         gi1 buttonLocals = $composer.y();
         x31 buttonMaterialized = iq0.D($composer, clickableButton);
         lt.c.getClass();
         $composer.c0();
         if ($composer.C()) {
            $composer.k(nodeFactory);
         } else {
            $composer.m0();
         }
         gt0.u(setMeasurePolicy, $composer, buttonPolicy);
         gt0.u(setLocalMap, $composer, buttonLocals);
         xm.s(buttonHash, $composer, setCompositeHash, $composer);
         gt0.u(setModifier, $composer, buttonMaterialized);
         // While opening, mm1.a at size 42 is drawn in place of the km0.b icon at size 48.
         if (opening) {
            $composer.Z(-2010255517);
            mm1.a(t12.i(base, 42.0F), white, 3.0F, 0L, 0, 0.0F, $composer, 438, 56);
            $composer.s();
         } else {
            $composer.Z(-2009944835);
            km0.b(nl2.u(2131165302, $composer), "\u5f00\u5173\u9600", t12.i(base, 48.0F), white, $composer, 3512, 0);
            $composer.s();
         }
         $composer.r();
         $composer.r();
         ut0.d($composer, t12.e(base, 16.0F));
         // Status text follows a fixed precedence: local card, offline, opening with the live
         // pendingLabel value, in use by other, abnormal open, then one label for an open valve
         // and another for a closed one.
         String statusText = localCardActive ? "\u79bb\u7ebf\u5361\u4f7f\u7528\u4e2d"
               : !well.getOnline() ? "\u8bbe\u5907\u79bb\u7ebf"
               : opening ? (String) viewModel.getPendingLabel().getValue()
               : well.getInUseByOther() ? "\u4ed6\u4eba\u4f7f\u7528\u4e2d"
               : abnormalOpen ? "\u5f02\u5e38\u5f00\u9600"
               : well.getValveOpen() ? "\u8fd0\u884c\u4e2d" : "\u5df2\u5173\u95ed";
         long statusSize = nv0.o(20);
         ve0 statusWeight = ve0.k;
         xb2.b(statusText, null, statusColor, statusSize, statusWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262058);
         ut0.d($composer, t12.e(base, 5.0F));
         String hintText;
         // Hint text uses the same precedence; the local card number is appended when present, and
         // a fixed fallback label replaces a null name of the other user.
         if (localCardActive) {
            StringBuilder builder = new StringBuilder("\u8bbe\u5907\u672c\u5730\u5361\u5f00\u9600\uff0c\u672a\u5173\u8054 App \u8d26\u53f7");
            String localCardNo = well.getLocalCardNo();
            if (localCardNo != null) {
               builder.append(" \u00b7 \u5361\u53f7 ".concat(localCardNo));
            }
            hintText = builder.toString();
         } else if (!well.getOnline()) {
            hintText = "\u8bbe\u5907\u79bb\u7ebf\uff0c\u5f53\u524d\u72b6\u6001\u672a\u77e5";
         } else if (opening) {
            hintText = "\u8bf7\u7a0d\u5019\uff0c\u7b49\u5f85\u8bbe\u5907\u54cd\u5e94";
         } else if (well.getInUseByOther()) {
            String inUseByName = well.getInUseByName();
            hintText = xm.k("\u7531 ", inUseByName == null ? "\u5176\u4ed6\u7528\u6237" : inUseByName,
                  " \u5f00\u542f\uff0c\u6682\u4e0d\u80fd\u64cd\u4f5c");
         } else {
            hintText = abnormalOpen ? "\u672a\u627e\u5230\u5f00\u4e95\u8bb0\u5f55\uff0c\u53ef\u80fd\u662f\u672c\u5730\u5361\u6216\u8fdc\u7a0b\u5f00\u4e95\u9057\u7559"
                  : well.getValveOpen() ? "\u70b9\u51fb\u6309\u94ae\u53ef\u8fdc\u7a0b\u5173\u95ed\u9600\u95e8"
                  : "\u70b9\u51fb\u6309\u94ae\u53ef\u8fdc\u7a0b\u5f00\u542f\u9600\u95e8";
         }
         long hintSize = nv0.o(12);
         long secondaryText = AppColors.textSecondary;
         xb2.b(hintText, null, secondaryText, hintSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
         $composer.r();
         $composer.r();
         x31 infoModifier = ql.D(ql.B(base, 22.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13);
         sq infoPolicy = qq.a(new kf(10.0F, true, new ef((byte) 1)), startAlignment, $composer, 6);
         int infoHash = Long.hashCode(ql.r($composer));
         gi1 infoLocals = $composer.y();
         x31 infoMaterialized = iq0.D($composer, infoModifier);
         $composer.c0();
         if ($composer.C()) {
            $composer.k(nodeFactory);
         } else {
            $composer.m0();
         }
         gt0.u(setMeasurePolicy, $composer, infoPolicy);
         gt0.u(setLocalMap, $composer, infoLocals);
         xm.s(infoHash, $composer, setCompositeHash, $composer);
         gt0.u(setModifier, $composer, infoMaterialized);
         kt1 infoRowPolicy = jt1.a(new kf(10.0F, true, new ef((byte) 1)), xh0.p, $composer, 6);
         int infoRowHash = Long.hashCode(ql.r($composer));
         gi1 infoRowLocals = $composer.y();
         x31 infoRowMaterialized = iq0.D($composer, base);
         $composer.c0();
         if ($composer.C()) {
            $composer.k(nodeFactory);
         } else {
            $composer.m0();
         }
         gt0.u(setMeasurePolicy, $composer, infoRowPolicy);
         gt0.u(setLocalMap, $composer, infoRowLocals);
         xm.s(infoRowHash, $composer, setCompositeHash, $composer);
         gt0.u(setModifier, $composer, infoRowMaterialized);
         vy.m("\u533a\u57df\u53f7", String.valueOf(village.getAreaNo()), new tu0(1.0F, true), 0L, $composer, 6);
         vy.m("\u8bbe\u5907\u53f7", well.getDeviceCode(), new tu0(1.0F, true), 0L, $composer, 6);
         $composer.r();
         // The notice box appears only for abnormal open or an active local card; for a local card
         // with a number, a newline separates the number line from the fixed text.
         if (!abnormalOpen && !localCardActive) {
            $composer.Z(51539846);
            $composer.s();
         } else {
            $composer.Z(50378958);
            x31 noticeClip = vy.D(t12.d(base), et1.a(14.0F));
            x31 noticeModifier = ql.A(iq0.i(cp0.k(bd1.d(4294965485L), noticeClip), 1.0F, bd1.d(4293580992L), et1.a(14.0F)), 14.0F,
                  12.0F);
            kt1 noticePolicy = jt1.a(rowArrangement, rowAlignment, $composer, 48);
            int noticeHash = Long.hashCode(ql.r($composer));
            gi1 noticeLocals = $composer.y();
            x31 noticeMaterialized = iq0.D($composer, noticeModifier);
            $composer.c0();
            if ($composer.C()) {
               $composer.k(nodeFactory);
            } else {
               $composer.m0();
            }
            gt0.u(setMeasurePolicy, $composer, noticePolicy);
            gt0.u(setLocalMap, $composer, noticeLocals);
            xm.s(noticeHash, $composer, setCompositeHash, $composer);
            gt0.u(setModifier, $composer, noticeMaterialized);
            String noticeText;
            if (localCardActive) {
               StringBuilder builder = new StringBuilder();
               String localCardNo = well.getLocalCardNo();
               if (localCardNo != null) {
                  builder.append("\u5361\u53f7 ".concat(localCardNo));
               }
               if (builder.length() > 0) {
                  builder.append("\n");
               }
               noticeText = builder.append("\u79bb\u7ebf\u5361\u5728\u8bbe\u5907\u672c\u5730\u5f00\u9600\uff0c\u4f7f\u7528\u8bb0\u5f55\u4e0d\u5728 App \u5185\u663e\u793a\u3002")
                     .toString();
            } else {
               noticeText = "\u672a\u627e\u5230\u8fd9\u6b21\u5f00\u4e95\u7684\u8ba2\u5355/\u4f1a\u8bdd\uff0c\u53ef\u80fd\u662f\u672c\u5730\u5361\u3001\u672c\u5730\u624b\u52a8\u6216\u8fdc\u7a0b\u5f00\u4e95\u5931\u8d25\u9057\u7559\u3002";
            }
            long noticeSize = nv0.o(11);
            xb2.b(noticeText, null, bd1.d(4286206748L), noticeSize, null, 0L, null, null, nv0.o(17), 0, false, 0, 0, null, $composer,
                  24960, 48, 260074);
            $composer.r();
            $composer.s();
         }
         $composer.r();
         long sectionSize = nv0.o(15);
         long primaryText = AppColors.textPrimary;
         xb2.b("\u6700\u8fd1\u64cd\u4f5c", ql.C(base, 24.0F, 18.0F, 24.0F, 9.0F), primaryText, sectionSize, statusWeight, 0L, null, null, 0L, 0,
               false, 0, 0, null, $composer, 1597446, 0, 262056);
         x31 logsModifier = cp0.k(white, vy.D(ql.B(base, 22.0F, 0.0F, 2), et1.a(16.0F)));
         sq logsPolicy = qq.a(columnArrangement, startAlignment, $composer, 0);
         int logsHash = Long.hashCode(ql.r($composer));
         gi1 logsLocals = $composer.y();
         x31 logsMaterialized = iq0.D($composer, logsModifier);
         $composer.c0();
         if ($composer.C()) {
            $composer.k(nodeFactory);
         } else {
            $composer.m0();
         }
         gt0.u(setMeasurePolicy, $composer, logsPolicy);
         gt0.u(setLocalMap, $composer, logsLocals);
         xm.s(logsHash, $composer, setCompositeHash, $composer);
         gt0.u(setModifier, $composer, logsMaterialized);
         // An empty log list shows a single placeholder text; otherwise each log gets a row with
         // title and times on the left and fee and status on the right.
         if (operationLogs.isEmpty()) {
            $composer.Z(50492327);
            long emptySize = nv0.o(12);
            xb2.b("\u6682\u65e0\u64cd\u4f5c\u8bb0\u5f55", ql.A(base, 16.0F, 16.0F), secondaryText, emptySize, null, 0L, null, null, 0L,
                  0, false, 0, 0, null, $composer, 24630, 0, 262120);
            $composer.s();
         } else {
            $composer.Z(50783169);
            Iterator logIterator = operationLogs.iterator();
            int index = 0;
            while (logIterator.hasNext()) {
               Object next = logIterator.next();
               int nextIndex = index + 1;
               if (index < 0) {
                  l21.J();
                  throw null;
               }
               OperationLog log = (OperationLog) next;
               x31 rowModifier = ql.A(t12.d(base), 16.0F, 12.0F);
               kt1 rowPolicy = jt1.a(vy.e, rowAlignment, $composer, 54);
               int rowHash = Long.hashCode(ql.r($composer));
               gi1 rowLocals = $composer.y();
               x31 rowMaterialized = iq0.D($composer, rowModifier);
               lt.c.getClass();
               $composer.c0();
               if ($composer.C()) {
                  $composer.k(nodeFactory);
               } else {
                  $composer.m0();
               }
               gt0.u(setMeasurePolicy, $composer, rowPolicy);
               gt0.u(setLocalMap, $composer, rowLocals);
               xm.s(rowHash, $composer, setCompositeHash, $composer);
               gt0.u(setModifier, $composer, rowMaterialized);
               sq leftPolicy = qq.a(columnArrangement, startAlignment, $composer, 0);
               int leftHash = Long.hashCode(ql.r($composer));
               gi1 leftLocals = $composer.y();
               x31 leftMaterialized = iq0.D($composer, base);
               $composer.c0();
               if ($composer.C()) {
                  $composer.k(nodeFactory);
               } else {
                  $composer.m0();
               }
               gt0.u(setMeasurePolicy, $composer, leftPolicy);
               gt0.u(setLocalMap, $composer, leftLocals);
               xm.s(leftHash, $composer, setCompositeHash, $composer);
               gt0.u(setModifier, $composer, leftMaterialized);
               String title = log.getTitle();
               long logTitleSize = nv0.o(13);
               ve0 mediumWeight = ve0.j;
               long logPrimary = AppColors.textPrimary;
               xb2.b(title, null, logPrimary, logTitleSize, mediumWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262058);
               ut0.d($composer, t12.e(base, 3.0F));
               String startText = xm.j("\u5f00\u59cb ", log.getStartTime());
               long timeSize = nv0.o(11);
               long logSecondary = AppColors.textSecondary;
               xb2.b(startText, null, logSecondary, timeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
               xb2.b(xm.j("\u7ed3\u675f ", log.getEndTime()), null, logSecondary, nv0.o(11), null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, $composer, 24576, 0, 262122);
               $composer.r();
               sq rightPolicy = qq.a(columnArrangement, xh0.u, $composer, 48);
               int rightHash = Long.hashCode(ql.r($composer));
               gi1 rightLocals = $composer.y();
               x31 rightMaterialized = iq0.D($composer, base);
               $composer.c0();
               if ($composer.C()) {
                  $composer.k(nodeFactory);
               } else {
                  $composer.m0();
               }
               gt0.u(setMeasurePolicy, $composer, rightPolicy);
               gt0.u(setLocalMap, $composer, rightLocals);
               xm.s(rightHash, $composer, setCompositeHash, $composer);
               gt0.u(setModifier, $composer, rightMaterialized);
               xb2.b(log.getFee(), null, logPrimary, nv0.o(13), mediumWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440,
                     0, 262058);
               ut0.d($composer, t12.e(base, 3.0F));
               xb2.b(log.getStatus(), null, logSecondary, nv0.o(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                     24576, 0, 262122);
               $composer.r();
               $composer.r();
               // A divider is drawn after a row whenever its index differs from
               // l21.t(operationLogs).
               if (index != l21.t(operationLogs)) {
                  $composer.Z(-905353804);
                  long dividerColor = bd1.d(4294178038L);
                  uo2.d(ql.B(base, 16.0F, 0.0F, 2), 0.0F, dividerColor, $composer, 390, 2);
                  $composer.s();
               } else {
                  $composer.Z(-905238639);
                  $composer.s();
               }
               index = nextIndex;
            }
            $composer.s();
         }
         $composer.r();
         ut0.d($composer, t12.e(base, 16.0F));
         $composer.r();
         x31 bottomWidth = t12.d(base);
         long bottomColor = dq.c;
         x31 bottomModifier = ql.A(cp0.k(bottomColor, bottomWidth), 22.0F, 12.0F);
         kt1 bottomPolicy = jt1.a(vy.e, rowAlignment, $composer, 54);
         int bottomHash = Long.hashCode(ql.r($composer));
         gi1 bottomLocals = $composer.y();
         x31 bottomMaterialized = iq0.D($composer, bottomModifier);
         lt.c.getClass();
         $composer.c0();
         if ($composer.C()) {
            $composer.k(nodeFactory);
         } else {
            $composer.m0();
         }
         gt0.u(setMeasurePolicy, $composer, bottomPolicy);
         gt0.u(setLocalMap, $composer, bottomLocals);
         xm.s(bottomHash, $composer, setCompositeHash, $composer);
         gt0.u(setModifier, $composer, bottomMaterialized);
         sq balancePolicy = qq.a(columnArrangement, startAlignment, $composer, 0);
         int balanceHash = Long.hashCode(ql.r($composer));
         gi1 balanceLocals = $composer.y();
         x31 balanceMaterialized = iq0.D($composer, base);
         $composer.c0();
         if ($composer.C()) {
            $composer.k(nodeFactory);
         } else {
            $composer.m0();
         }
         gt0.u(setMeasurePolicy, $composer, balancePolicy);
         gt0.u(setLocalMap, $composer, balanceLocals);
         xm.s(balanceHash, $composer, setCompositeHash, $composer);
         gt0.u(setModifier, $composer, balanceMaterialized);
         long balanceLabelSize = nv0.o(13);
         xb2.b("\u6211\u7684\u4f59\u989d", null, AppColors.textSecondary, balanceLabelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
               24582, 0, 262122);
         ut0.d($composer, t12.e(base, 2.0F));
         // The balance comes from the village, not the well, and is formatted by
         // FormatsKt.formatMoney.
         String balanceText = FormatsKt.formatMoney(village.getBalance());
         long balanceSize = nv0.o(20);
         ve0 balanceWeight = ve0.k;
         xb2.b(balanceText, null, AppColors.textPrimary, balanceSize, balanceWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262058);
         $composer.r();
         x31 rechargeClip = vy.D(t12.e(t12.m(150.0F), 46.0F), et1.a(14.0F));
         // The recharge area uses sizes 150 and 46, corner 14 through et1.a, and onRecharge as its
         // click handler.
         x31 rechargeModifier = sj.m(cp0.k(AppColors.primary, rechargeClip), false, null, onRecharge, 15);
         s21 rechargePolicy = dk.c(centerAlignment, false);
         int rechargeHash = Long.hashCode(ql.r($composer));
         gi1 rechargeLocals = $composer.y();
         x31 rechargeMaterialized = iq0.D($composer, rechargeModifier);
         $composer.c0();
         if ($composer.C()) {
            $composer.k(nodeFactory);
         } else {
            $composer.m0();
         }
         gt0.u(setMeasurePolicy, $composer, rechargePolicy);
         gt0.u(setLocalMap, $composer, rechargeLocals);
         xm.s(rechargeHash, $composer, setCompositeHash, $composer);
         gt0.u(setModifier, $composer, rechargeMaterialized);
         xb2.b("\u5145 \u503c", null, bottomColor, nv0.o(15), balanceWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597830, 0,
               262058);
         $composer.r();
         $composer.r();
         $composer.r();
         // newName starts from the well's current name and is created anew each time g reports the
         // visibility flag changed, so reopening the dialog starts from the stored name.
         if ((Boolean) renameDialogVisible.getValue()) {
            $composer.Z(55220120);
            boolean visibilityChanged = $composer.g((Boolean) renameDialogVisible.getValue());
            Object cachedName = $composer.O();
            if (visibilityChanged || cachedName == empty) {
               cachedName = ov0.x(well.getName());
               $composer.j0(cachedName);
            }
            MutableState newName = (MutableState) cachedName;
            Object cachedDismiss = $composer.O();
            if (cachedDismiss == empty) {
               cachedDismiss = new StateSetter(renameDialogVisible, (byte) 4);
               $composer.j0(cachedDismiss);
            }
            iq0.a((Function0) cachedDismiss, sj.P(136463757, new DialogConfirmButton(well, viewModel, newName, renameDialogVisible), $composer), null,
                  sj.P(474751307, new DialogSlot(renameDialogVisible, (byte) 3), $composer), uo2.k, sj.P(982182632, new DialogSlot(newName, (byte) 0), $composer),
                  null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 16276);
            $composer.s();
         } else {
            $composer.Z(56219560);
            $composer.s();
         }
         // The delete dialog's confirm button is built from viewModel, onClick, the delete flag
         // and the well, while its dismiss only clears the delete flag.
         if ((Boolean) deleteDialogVisible.getValue()) {
            $composer.Z(56265967);
            Object cachedDismiss = $composer.O();
            if (cachedDismiss == empty) {
               cachedDismiss = new StateSetter(deleteDialogVisible, (byte) 5);
               $composer.j0(cachedDismiss);
            }
            iq0.a((Function0) cachedDismiss, sj.P(580396740, new DialogConfirmButton(viewModel, onClick, deleteDialogVisible, well), $composer), null,
                  sj.P(-742782206, new DialogSlot(deleteDialogVisible, (byte) 4), $composer), uo2.o, uo2.p, null, 0L, 0L, 0L, 0L, null, $composer,
                  1772598, 16276);
            $composer.s();
         } else {
            $composer.Z(56843528);
            $composer.s();
         }
      } else {
         $composer.U();
      }
      RestartScope scope = $composer.t();
      if (scope != null) {
         // A normal pass hands the scope a WellCardRestart with byte 1, compared with byte 0 on
         // the missing-well return above.
         scope.e(new WellCardRestart(viewModel, wellId, onClick, onRecharge, $changed, (byte) 1));
      }
   }

   public static final tw1 rememberScrollableState(wg0 $composer) {
      Object[] inputs = new Object[0];
      // The factory is built anew when d(0) is true or the cached value is still rt.a, then passed
      // to gt0.t with an empty inputs array and tw1.k; the result is cast to tw1.
      boolean changed = $composer.d(0);
      Object cached = $composer.O();
      if (changed || cached == rt.a) {
         cached = new TopScrollState((byte) 14);
         $composer.j0(cached);
      }
      Function0 factory = (Function0) cached;
      return (tw1) gt0.t(inputs, tw1.k, factory, $composer, 0);
   }

   public static x31 verticalScrolling(x31 modifier, tw1 state) {
      // Three modifiers are appended in order: vy.D with u31.a and mk0.c, a uw1 given
      // se1.Vertical, the state and the state's e as its interaction source, then a gx1 around the
      // state.
      o51 interactionSource = state.e;
      return modifier.c(vy.D(u31.a, mk0.c)).c(new uw1(null, null, null, interactionSource, se1.Vertical, state, true, true)).c(new gx1(state));
   }
}
