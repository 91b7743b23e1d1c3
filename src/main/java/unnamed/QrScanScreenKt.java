/*
 * Builds a camera QR scanning screen. PermissionScanScreen lays out the whole screen.
 * ScannerContent wires a PreviewView, a single-thread executor and an ML Kit barcode scanner into
 * a ScannerAnalyzer. ScanFrameOverlay and OptionItem draw the frame and the bottom buttons, and
 * submitSerialNumber validates a scanned string before starting submission. Every function uses
 * the same caching pattern: a value read with composer.O() is rebuilt only when it equals the
 * empty marker rt.a or a tracked input changed, then it is stored back with composer.j0 in the
 * same sequence on every pass. PermissionScanScreen creates the shared error, submitting, result
 * and torch states plus two AtomicBoolean flags, and hands the same instances to every handler
 * object and to ScannerContent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.compose.runtime.MutableState;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static functions; being abstract keeps it from being instantiated.
 */
public abstract class QrScanScreenKt {
    /**
     * Creates the preview view, the executor and the scanner once, builds a ScannerAnalyzer from
     * them and the callbacks, registers it through vy.g and shows the view through l21.b. At its
     * one call site in this file the parameters receive, in order: the serial handler, a setter
     * holding serialError, the scanEnabled flag, a setter holding cameraControl and the torch
     * updater. So cameraRequested, handled, onError and onBarcode carry those values, whatever
     * their names say.
     */
    public static final void ScannerContent(Function1 onScanned, Function1 cameraRequested, AtomicBoolean handled, Function1 onError,
            Function0 onBarcode, wg0 composer, int changed) {
        composer.a0(2034757451);
        // Only onScanned and handled are checked here. onScanned adds 4 when composer.h reports a
        // change and 2 otherwise; handled adds 256 or 128. All other bit groups come only from
        // changed.
        int dirty = changed | (composer.h(onScanned) ? 4 : 2) | (composer.h(handled) ? 256 : 128);
        // The second argument is false only when the masked bits equal 9362 exactly. From
        // PermissionScanScreen, changed is 27696. With neither check reporting a change, dirty is
        // 27696 | 2 | 128 = 27826, and 27826 & 0x2493 = 9362, so the argument is false. If
        // onScanned changed, dirty ends in 4 instead of 2, the masked value becomes 9360, and the
        // argument is true.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.j(n5.b);
            by0 lifecycleOwner = (by0) composer.j(tz0.a);
            Object cachedPreview = composer.O();
            jf empty = rt.a;
            // The view is created once with FILL_CENTER scaling and read back on later passes, so
            // ScannerAnalyzer and the ScannerViewHook factory keep receiving the same instance.
            if (cachedPreview == empty) {
                PreviewView newPreview = new PreviewView(context);
                cachedPreview = newPreview;
                newPreview.setScaleType(PreviewView.ScaleType.FILL_CENTER);
                composer.j0(cachedPreview);
            }
            PreviewView previewView = (PreviewView) cachedPreview;
            Object cachedExecutor = composer.O();
            if (cachedExecutor == empty) {
                // One background thread is created only while the slot is empty; every later pass
                // reuses the same executor.
                cachedExecutor = Executors.newSingleThreadExecutor();
                composer.j0(cachedExecutor);
            }
            ExecutorService executorService = (ExecutorService) cachedExecutor;
            Object cachedScanner = composer.O();
            if (cachedScanner == empty) {
                // QR code, Code 128 and Code 39
                cachedScanner = BarcodeScanning
                        .getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(256, 1, 2).build());
                composer.j0(cachedScanner);
            }
            BarcodeScanner scanner = (BarcodeScanner) cachedScanner;
            // The analyzer is rebuilt when the context, view, executor, scanner, flag, lifecycle
            // owner or onScanned changes. onScanned is tested through dirty: since 27696 has no
            // bits in 0xe, (dirty & 0xe) == 4 holds exactly when composer.h(onScanned) returned
            // true. cameraRequested, onError and onBarcode are not in this check, so new objects
            // for those alone keep the old analyzer.
            boolean effectInvalid = composer.h(context) | composer.h(previewView) | composer.h(executorService)
                    | composer.h(scanner) | composer.h(handled) | ((dirty & 0xe) == 4) | composer.h(lifecycleOwner);
            Object cachedEffect = composer.O();
            if (effectInvalid || cachedEffect == empty) {
                cachedEffect = new ScannerAnalyzer(context, executorService, lifecycleOwner, onError, cameraRequested,
                        previewView, scanner, handled, onScanned, onBarcode);
                composer.j0(cachedEffect);
            }
            vy.g(ig2.a, (Function1) cachedEffect, composer);
            boolean previewChanged = composer.h(previewView);
            Object cachedFactory = composer.O();
            if (previewChanged || cachedFactory == empty) {
                // Rebuilt only when the cached preview view is reported as changed or the slot is
                // empty.
                cachedFactory = new ScannerViewHook(previewView, (byte) 15);
                composer.j0(cachedFactory);
            }
            l21.b((Function1) cachedFactory, t12.b, null, composer, 48);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // Stores the five callbacks and the caller's original changed value, not the computed
            // dirty bits.
            scope.d = new ScannerContentBlock(onScanned, cameraRequested, handled, onError, onBarcode, changed);
        }
    }

    /**
     * Draws the scan frame. It passes a modifier from t12.i on u31.a with 260, together with a ScanFrameDrawer
     * draw object created only once, to hq0.a. The only caller in this file passes changed 0,
     * which makes the second argument of composer.R false.
     */
    public static final void ScanFrameOverlay(int changed, wg0 composer) {
        composer.a0(-1159640556);
        if (composer.R(changed & 1, changed != 0)) {
            x31 frameModifier = t12.i(u31.a, 260.0F);
            Object cachedDraw = composer.O();
            if (cachedDraw == rt.a) {
                cachedDraw = new ScanFrameDrawer((byte) 28);
                composer.j0(cachedDraw);
            }
            hq0.a(54, (Function1) cachedDraw, composer, frameModifier);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.d = new ScanFrameOverlayRestart(changed);
        }
    }

    /**
     * Emits the screen in a fixed sequence. First comes a root box. Inside it are the camera
     * content or a permission prompt, a full-size colored layer, a header column with a circular
     * control bound to onSerialSubmitted, a centered column with the frame and hint texts, and a
     * bottom row of two options. Last come the submitting overlay and the result dialog, each only
     * while its state is set. Most values are cached once; the inset, launchers' handlers and
     * click objects are rebuilt only when the inputs listed beside them change.
     */
    public static final void PermissionScanScreen(SmartWellViewModel viewModel, Function0 onSerialSubmitted, Function1 onError,
            wg0 composer, int changed) {
        wi centerHorizontally = xh0.t;
        yi center = xh0.k;
        composer.a0(1380283734);
        // viewModel adds 4 or 2, onSerialSubmitted adds 32 or 16, and onError adds 256 or 128.
        // Then (dirty & 0x93) equals 146 only in the all-unchanged case: for example, changed 0
        // with no change reported gives 2 | 16 | 128 = 146, which makes the second argument of
        // composer.R false.
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(onSerialSubmitted) ? 32 : 16)
                | (composer.h(onError) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(n5.b);
            View view = (View) composer.j(n5.f);
            e10 density = (e10) composer.j(gu.h);
            // The status bar height is recomputed only when composer.f reports a new view or
            // context; otherwise the stored integer is reused.
            boolean viewChanged = composer.f(view) | composer.f(context);
            Object cachedInset = composer.O();
            jf empty = rt.a;
            if (viewChanged || cachedInset == empty) {
                int insetsVersion = yi2.a;
                ml2 insets = ti2.a(view);
                int statusBarHeight;
                // The labeled block lets the inset path leave early with a positive top value. A
                // null inset, a null statusBars value or a non-positive top falls through to the
                // resource lookup.
                resolve: {
                    if (insets != null) {
                        qo0 statusBars = insets.a.j(1);
                        if (statusBars != null) {
                            int top = statusBars.b;
                            Integer topValue = top;
                            // A top of 0 is treated like a missing inset, so it goes to the
                            // dimension fallback instead of yielding zero padding.
                            if (top <= 0) {
                                topValue = null;
                            }
                            if (topValue != null) {
                                statusBarHeight = topValue;
                                break resolve;
                            }
                        }
                    }
                    // Fall back to the system status bar dimension
                    int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    Number resourceId = identifier;
                    // getIdentifier returns 0 when the resource does not exist. That case ends
                    // with a height of 0, so the header padding becomes density.x0(0) + 20.
                    if (identifier <= 0) {
                        resourceId = null;
                    }
                    if (resourceId != null) {
                        int dimenId = resourceId.intValue();
                        statusBarHeight = context.getResources().getDimensionPixelSize(dimenId);
                    } else {
                        statusBarHeight = 0;
                    }
                }
                cachedInset = statusBarHeight;
                composer.j0(cachedInset);
            }
            // The stored height is a pixel count from either source. It is passed through
            // density.x0 before the fixed 20 is added, and the result becomes the header's top
            // padding below.
            float topPadding = density.x0(((Number) cachedInset).intValue()) + 20.0F;
            Object cachedPermission = composer.O();
            if (cachedPermission == empty) {
                // checkSelfPermission returns 0 for PERMISSION_GRANTED, so the state starts true
                // only if camera access is already held. The check itself runs only while the slot
                // is empty.
                cachedPermission = ov0.x(yv.checkSelfPermission(context, "android.permission.CAMERA") == 0);
                composer.j0(cachedPermission);
            }
            MutableState cameraGranted = (MutableState) cachedPermission;
            m2 permissionContract = new m2((byte) 1);
            Object cachedPermissionResult = composer.O();
            if (cachedPermissionResult == empty) {
                cachedPermissionResult = new ValueSetter(cameraGranted, (byte) 10);
                composer.j0(cachedPermissionResult);
            }
            t11 permissionLauncher = vy.U(permissionContract, (Function1) cachedPermissionResult, composer, 48);
            boolean permissionLauncherChanged = composer.h(permissionLauncher);
            Object cachedRequest = composer.O();
            // The request object is rebuilt whenever composer.h reports a new permission launcher.
            if (permissionLauncherChanged || cachedRequest == empty) {
                cachedRequest = new CameraPermissionRequest(permissionLauncher, cameraGranted, null, (byte) 2);
                composer.j0(cachedRequest);
            }
            vy.o((Function2) cachedRequest, composer, ig2.a);
            // These slots create the screen's states once, in this sequence: submitting flag
            // false, serial error null, result message null, manual mode false, manual input,
            // camera control null and torch false.
            Object cachedSubmitting = composer.O();
            if (cachedSubmitting == empty) {
                cachedSubmitting = ov0.x(Boolean.FALSE);
                composer.j0(cachedSubmitting);
            }
            MutableState isSubmitting = (MutableState) cachedSubmitting;
            Object cachedSerialError = composer.O();
            if (cachedSerialError == empty) {
                cachedSerialError = ov0.x(null);
                composer.j0(cachedSerialError);
            }
            MutableState serialError = (MutableState) cachedSerialError;
            Object cachedResultMessage = composer.O();
            if (cachedResultMessage == empty) {
                cachedResultMessage = ov0.x(null);
                composer.j0(cachedResultMessage);
            }
            MutableState resultMessage = (MutableState) cachedResultMessage;
            Object cachedManualMode = composer.O();
            if (cachedManualMode == empty) {
                cachedManualMode = ov0.x(Boolean.FALSE);
                composer.j0(cachedManualMode);
            }
            MutableState manualMode = (MutableState) cachedManualMode;
            Object cachedManualInput = composer.O();
            if (cachedManualInput == empty) {
                cachedManualInput = ov0.x("");
                composer.j0(cachedManualInput);
            }
            MutableState manualInput = (MutableState) cachedManualInput;
            Object cachedCameraControl = composer.O();
            if (cachedCameraControl == empty) {
                cachedCameraControl = ov0.x(null);
                composer.j0(cachedCameraControl);
            }
            MutableState cameraControl = (MutableState) cachedCameraControl;
            Object cachedTorch = composer.O();
            if (cachedTorch == empty) {
                cachedTorch = ov0.x(Boolean.FALSE);
                composer.j0(cachedTorch);
            }
            MutableState torchOn = (MutableState) cachedTorch;
            Object cachedHandled = composer.O();
            // handled starts false and is claimed by compareAndSet in submitSerialNumber;
            // scanEnabled starts true. Both instances are kept in slots, so every handler built
            // below and ScannerContent share the same two objects across passes.
            if (cachedHandled == empty) {
                cachedHandled = new AtomicBoolean(false);
                composer.j0(cachedHandled);
            }
            AtomicBoolean handled = (AtomicBoolean) cachedHandled;
            Object cachedScanEnabled = composer.O();
            if (cachedScanEnabled == empty) {
                cachedScanEnabled = new AtomicBoolean(true);
                composer.j0(cachedScanEnabled);
            }
            AtomicBoolean scanEnabled = (AtomicBoolean) cachedScanEnabled;
            Object cachedScope = composer.O();
            if (cachedScope == empty) {
                // A single scope object is stored and then handed to both ScreenStateHolder and
                // SerialEntryHandler.
                cachedScope = vy.H(composer);
                composer.j0(cachedScope);
            }
            px coroutineScope = (px) cachedScope;
            m2 galleryContract = new m2((byte) 0);
            boolean scopeChanged = composer.h(context) | composer.h(handled) | composer.h(coroutineScope);
            int viewModelBits = dirty & 0xe;
            // viewModelBits == 4 and onErrorBits == 256 reuse the checks already folded into
            // dirty. For example, onErrorBits is 256 only when composer.h(onError) returned true
            // and changed has no bits in 0x380. So the gallery handler is rebuilt when the
            // context, handled, scope, view model, onError or scanEnabled changes.
            boolean viewModelChanged = scopeChanged | (viewModelBits == 4 || composer.h(viewModel));
            int onErrorBits = dirty & 0x380;
            boolean galleryInvalid = (onErrorBits == 256) | viewModelChanged | composer.h(scanEnabled);
            Object cachedGalleryResult = composer.O();
            if (galleryInvalid || cachedGalleryResult == empty) {
                cachedGalleryResult = new ScreenStateHolder(context, serialError, handled, coroutineScope,
                        isSubmitting, viewModel, onError, scanEnabled, resultMessage);
                composer.j0(cachedGalleryResult);
            }
            t11 galleryLauncher = vy.U(galleryContract, (Function1) cachedGalleryResult, composer, 0);
            Activity activity;
            // A context that is not an Activity yields null. The ScannerViewHook effect is still registered,
            // keyed on that null.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            boolean activityChanged = composer.h(activity);
            Object cachedActivityEffect = composer.O();
            if (activityChanged || cachedActivityEffect == empty) {
                cachedActivityEffect = new ScannerViewHook(activity, (byte) 14);
                composer.j0(cachedActivityEffect);
            }
            vy.g(activity, (Function1) cachedActivityEffect, composer);
            kb0 fillMaxSize = t12.b;
            long rootBackground = bd1.d(4278916882L);
            mk0 rectangle = cp0.k;
            x31 rootModifier = cp0.j(fillMaxSize, rootBackground, rectangle);
            yi topAlignment = xh0.g;
            s21 rootPolicy = dk.c(topAlignment, false);
            int rootHash = Long.hashCode(composer.T);
            gi1 rootLocals = composer.l();
            x31 rootMaterialized = iq0.D(composer, rootModifier);
            // From here, each c0 starts a node whose measure policy, locals, hash and modifier are
            // set in that sequence. Every c0 in this function is balanced by a later p(true), and
            // every Z by a p(false). This root box pairs with the last p(true) in the method, so
            // adding or removing a container must keep those pairs matched.
            composer.c0();
            boolean inserting = composer.S;
            eu nodeFactory = bu0.W;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            qs setMeasurePolicy = xh0.J;
            gt0.u(setMeasurePolicy, composer, rootPolicy);
            qs setLocals = xh0.I;
            gt0.u(setLocals, composer, rootLocals);
            Integer rootHashValue = rootHash;
            qs setHash = xh0.K;
            gt0.u(setHash, composer, rootHashValue);
            gt0.q(composer);
            qs setModifier = xh0.H;
            gt0.u(setModifier, composer, rootMaterialized);
            boolean granted = (Boolean) cameraGranted.getValue();
            u31 modifierCompanion = u31.a;
            // The camera content appears only while cameraGranted is true. Otherwise a centered
            // column shows the prompt "camera permission is needed to scan" and a uo2.l button
            // whose click object holds permissionLauncher.
            if (granted) {
                composer.Z(-938776334);
                // These are the gallery handler's inputs minus context. SerialEntryHandler
                // receives its arguments in the same sequence as submitSerialNumber's parameters
                // before raw, with scanEnabled in the cameraRequested position.
                boolean handlerInvalid = composer.h(handled) | composer.h(coroutineScope)
                        | (viewModelBits == 4 || composer.h(viewModel)) | (onErrorBits == 256)
                        | composer.h(scanEnabled);
                Object cachedHandler = composer.O();
                if (handlerInvalid || cachedHandler == empty) {
                    cachedHandler = new SerialEntryHandler(handled, coroutineScope, serialError, isSubmitting,
                            viewModel, onError, scanEnabled, resultMessage);
                    composer.j0(cachedHandler);
                }
                Function1 onScanned = (Function1) cachedHandler;
                Object cachedErrorSetter = composer.O();
                if (cachedErrorSetter == empty) {
                    cachedErrorSetter = new ValueSetter(serialError, (byte) 8);
                    composer.j0(cachedErrorSetter);
                }
                Function1 errorSetter = (Function1) cachedErrorSetter;
                Object cachedCameraSetter = composer.O();
                if (cachedCameraSetter == empty) {
                    cachedCameraSetter = new ValueSetter(cameraControl, (byte) 9);
                    composer.j0(cachedCameraSetter);
                }
                Function1 cameraSetter = (Function1) cachedCameraSetter;
                Object cachedTorchUpdate = composer.O();
                if (cachedTorchUpdate == empty) {
                    cachedTorchUpdate = new TorchAction(cameraControl, torchOn, (byte) 4);
                    composer.j0(cachedTorchUpdate);
                }
                Function0 torchUpdate = (Function0) cachedTorchUpdate;
                // 27696 is the changed value traced inside ScannerContent; the argument mapping is
                // listed on that function.
                ScannerContent(onScanned, errorSetter, scanEnabled, cameraSetter, torchUpdate, composer, 27696);
                composer.p(false);
            } else {
                composer.Z(-938403745);
                x31 promptModifier = hk.a(modifierCompanion, center);
                sq promptPolicy = qq.a(new kf(12.0F, true, new ef((byte) 1)), centerHorizontally, composer, 54);
                int promptHash = Long.hashCode(composer.T);
                gi1 promptLocals = composer.l();
                x31 promptMaterialized = iq0.D(composer, promptModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                gt0.u(setMeasurePolicy, composer, promptPolicy);
                gt0.u(setLocals, composer, promptLocals);
                xm.s(promptHash, composer, setHash, composer);
                gt0.u(setModifier, composer, promptMaterialized);
                xb2.b("需要相机权限才能扫码", null, dq.c, nv0.o(15), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24966, 0, 262122);
                boolean requestLauncherChanged = composer.h(permissionLauncher);
                Object cachedRequestClick = composer.O();
                if (requestLauncherChanged || cachedRequestClick == empty) {
                    cachedRequestClick = new LaunchClick(permissionLauncher, (byte) 0);
                    composer.j0(cachedRequestClick);
                }
                Function0 requestClick = (Function0) cachedRequestClick;
                js requestLabel = bd1.j;
                uo2.l(requestClick, null, false, null, null, null, requestLabel, composer, 805306368, 510);
                composer.p(true);
                composer.p(false);
            }
            // A full-size layer with its own color is emitted after the camera content or prompt
            // and before the header and hint columns.
            dk.a(cp0.j(fillMaxSize, bd1.d(2567640850L), rectangle), composer, 6);
            // topPadding, derived from the status bar height above, is passed between two 16
            // values.
            x31 headerModifier = ql.D(hk.a(t12.a, topAlignment), 16.0F, topPadding, 16.0F, 0.0F, 8);
            gf columnArrangement = vy.c;
            sq headerPolicy = qq.a(columnArrangement, xh0.s, composer, 0);
            int headerHash = Long.hashCode(composer.T);
            gi1 headerLocals = composer.l();
            x31 headerMaterialized = iq0.D(composer, headerModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            gt0.u(setMeasurePolicy, composer, headerPolicy);
            gt0.u(setLocals, composer, headerLocals);
            xm.s(headerHash, composer, setHash, composer);
            gt0.u(setModifier, composer, headerMaterialized);
            xi centerVertically = xh0.q;
            kt1 topBarPolicy = jt1.a(vy.b, centerVertically, composer, 48);
            int topBarHash = Long.hashCode(composer.T);
            gi1 topBarLocals = composer.l();
            x31 topBarMaterialized = iq0.D(composer, modifierCompanion);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            gt0.u(setMeasurePolicy, composer, topBarPolicy);
            gt0.u(setLocals, composer, topBarLocals);
            xm.s(topBarHash, composer, setHash, composer);
            gt0.u(setModifier, composer, topBarMaterialized);
            x31 backSize = t12.i(modifierCompanion, 36.0F);
            long white = dq.c;
            long backBackground = dq.b(0.1F, white);
            dt1 circle = et1.a;
            // dirty >> 3 & 0xe moves onSerialSubmitted's bits from the 0x70 group into the first
            // slot; for example, 32 becomes 4.
            cp0.f(onSerialSubmitted, iq0.i(cp0.j(backSize, backBackground, circle), 1.0F, dq.b(0.14F, white), circle),
                    false, null, null, bd1.k, composer, dirty >> 3 & 0xe | 0x180000, 60);
            composer.p(true);
            composer.p(true);
            x31 hintModifier = hk.a(modifierCompanion, center);
            sq hintPolicy = qq.a(columnArrangement, centerHorizontally, composer, 48);
            int hintHash = Long.hashCode(composer.T);
            gi1 hintLocals = composer.l();
            x31 hintMaterialized = iq0.D(composer, hintModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            gt0.u(setMeasurePolicy, composer, hintPolicy);
            gt0.u(setLocals, composer, hintLocals);
            xm.s(hintHash, composer, setHash, composer);
            gt0.u(setModifier, composer, hintMaterialized);
            ScanFrameOverlay(0, composer);
            ut0.d(composer, t12.e(modifierCompanion, 20.0F));
            // The two hint lines read "place the device QR code inside the frame" and "keep
            // lighting sufficient for faster recognition".
            xb2.b("将设备二维码放入框内", null, white, nv0.o(15), ve0.i, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597830, 0, 262058);
            ut0.d(composer, t12.e(modifierCompanion, 6.0F));
            xb2.b("保持光线充足，识别更快", null, dq.b(0.58F, white), nv0.o(11), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 24966, 0, 262122);
            // This line appears only while serialError holds text, such as either validation
            // message written by submitSerialNumber.
            if ((String) serialError.getValue() != null) {
                composer.Z(2016487127);
                String message = (String) serialError.getValue();
                long errorColor = bd1.d(4294747557L);
                long errorTextSize = nv0.o(12);
                xb2.b(message, ql.D(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13), errorColor, errorTextSize, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                composer.p(false);
            } else {
                composer.Z(2016693215);
                composer.p(false);
            }
            composer.Z(2016925343);
            composer.p(false);
            composer.p(true);
            x31 actionsModifier = ql.D(cp0.y(hk.a(modifierCompanion, xh0.n), cp0.q), 0.0F, 0.0F, 0.0F, 20.0F, 7);
            kt1 actionsPolicy = jt1.a(new kf(42.0F, true, new ef((byte) 1)), xh0.p, composer, 6);
            int actionsHash = Long.hashCode(composer.T);
            gi1 actionsLocals = composer.l();
            x31 actionsMaterialized = iq0.D(composer, actionsModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            gt0.u(setMeasurePolicy, composer, actionsPolicy);
            gt0.u(setLocals, composer, actionsLocals);
            xm.s(actionsHash, composer, setHash, composer);
            gt0.u(setModifier, composer, actionsMaterialized);
            boolean galleryLauncherChanged = composer.h(galleryLauncher);
            Object cachedGalleryClick = composer.O();
            // The click object wraps the gallery launcher that was created from galleryContract
            // and the ScreenStateHolder, and is rebuilt when that launcher changes.
            if (galleryLauncherChanged || cachedGalleryClick == empty) {
                cachedGalleryClick = new LaunchClick(galleryLauncher, (byte) 1);
                composer.j0(cachedGalleryClick);
            }
            // The literal 54 pre-sets the text and icon bit groups, while 384 below pre-sets only
            // the onClick group; the effect is traced in OptionItem.
            OptionItem("相册", "▣", (Function0) cachedGalleryClick, composer, 54);
            // While torchOn is true the option reads "turn off flashlight" with ◉; otherwise it
            // reads "flashlight" with ⚡. The TorchAction click object is created once because
            // cameraControl and torchOn are themselves stored state objects.
            String torchLabel = ((Boolean) torchOn.getValue()).booleanValue() ? "关闭手电筒" : "手电筒";
            String torchIcon = ((Boolean) torchOn.getValue()).booleanValue() ? "◉" : "⚡";
            Object cachedTorchClick = composer.O();
            if (cachedTorchClick == empty) {
                cachedTorchClick = new TorchAction(cameraControl, torchOn, (byte) 5);
                composer.j0(cachedTorchClick);
            }
            OptionItem(torchLabel, torchIcon, (Function0) cachedTorchClick, composer, 384);
            composer.p(true);
            // While isSubmitting is true, a full-size box with a progress indicator and the text
            // "adding device..." is emitted over everything before it.
            if ((Boolean) isSubmitting.getValue()) {
                composer.Z(-935142049);
                x31 overlayModifier = cp0.j(fillMaxSize, dq.b(0.45F, dq.b), rectangle);
                s21 overlayPolicy = dk.c(center, false);
                int overlayHash = Long.hashCode(composer.T);
                gi1 overlayLocals = composer.l();
                x31 overlayMaterialized = iq0.D(composer, overlayModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                gt0.u(setMeasurePolicy, composer, overlayPolicy);
                gt0.u(setLocals, composer, overlayLocals);
                xm.s(overlayHash, composer, setHash, composer);
                gt0.u(setModifier, composer, overlayMaterialized);
                sq progressPolicy = qq.a(columnArrangement, centerHorizontally, composer, 48);
                int progressHash = Long.hashCode(composer.T);
                gi1 progressLocals = composer.l();
                x31 progressMaterialized = iq0.D(composer, modifierCompanion);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                gt0.u(setMeasurePolicy, composer, progressPolicy);
                gt0.u(setLocals, composer, progressLocals);
                xm.s(progressHash, composer, setHash, composer);
                gt0.u(setModifier, composer, progressMaterialized);
                mm1.a(null, white, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                long progressTextSize = nv0.o(14);
                xb2.b("正在添加设备...", ql.D(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), white, progressTextSize,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(-934570254);
                composer.p(false);
            }
            // The dialog exists only while resultMessage is non-null. Its dismiss object holds
            // both flags and the three states, and is rebuilt when handled or scanEnabled is
            // reported changed.
            if ((String) resultMessage.getValue() != null) {
                composer.Z(-934521770);
                boolean dismissInvalid = composer.h(handled) | composer.h(scanEnabled);
                Object cachedDismiss = composer.O();
                if (dismissInvalid || cachedDismiss == empty) {
                    cachedDismiss = new ErrorMessageContent(handled, scanEnabled, resultMessage, serialError,
                            isSubmitting, (byte) 1);
                    composer.j0(cachedDismiss);
                }
                iq0.a((Function0) cachedDismiss,
                        sj.P(107745765, new ScannerContentBlock(handled, scanEnabled, resultMessage, serialError, isSubmitting,
                                (byte) 3), composer),
                        null, null, bd1.m, sj.P(217563562, new ResultMessageText(resultMessage, (byte) 5), composer), null, 0L, 0L,
                        0L, 0L, null, composer, 1769520, 16284);
                composer.p(false);
            } else {
                composer.Z(-934156590);
                composer.p(false);
            }
            composer.Z(-933086222);
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // Stores the three parameters with the caller's changed value, not dirty.
            scope.d = new PermissionScanScreenRestart(viewModel, onSerialSubmitted, onError, changed);
        }
    }

    /**
     * Validates raw and, if it passes and handled is still false, starts the submission in
     * coroutineScope. The format and range checks run first and only write serialError, so a bad
     * code is reported even while handled is set. Only a valid serial reaches compareAndSet.
     */
    public static final void submitSerialNumber(AtomicBoolean handled, px coroutineScope, MutableState serialError,
            MutableState isSubmitting, SmartWellViewModel viewModel, Function1 onError, AtomicBoolean cameraRequested,
            MutableState resultMessage, String raw) {
        String trimmed = l52.W(raw).toString();
        // \d without extra flags matches only 0 to 9, so the string must be one to ten ASCII
        // digits. For example, "12a" or an 11-digit string fails here with "QR code is not a
        // device serial number".
        Pattern pattern = Pattern.compile("^\\d{1,10}$");
        if (!pattern.matcher(trimmed).matches()) {
            serialError.setValue("二维码不是设备序列号");
            return;
        }
        // A null result from s52.I is treated the same as an out-of-range value.
        Long parsed = s52.I(trimmed);
        String serial;
        if (parsed != null) {
            long number = parsed;
            // Values above 680000000 carry an offset that is removed
            if (number > 680000000L) {
                number -= 680000000L;
            }
            // The accepted range after the offset is 1 to 4294967295, the largest unsigned 32-bit
            // value. For example, 680000123 becomes 123, and 680000000 is not above the threshold
            // so it stays as is. 4974967295 becomes 4294967295 and passes, while 9999999999
            // becomes 9319999999 and fails. 0 is rejected as well, and each failure sets "device
            // serial number invalid".
            if (number > 0L && number <= 4294967295L) {
                serial = String.valueOf(number);
            } else {
                serial = null;
            }
        } else {
            serial = null;
        }
        if (serial == null) {
            serialError.setValue("设备序列号不合法");
            return;
        }
        // Only one caller can move handled from false to true. Every later call returns silently,
        // with no message, until something sets the flag back to false.
        if (!handled.compareAndSet(false, true)) {
            return;
        }
        // The flag is raised and the old error cleared before the launch, so the overlay driven by
        // isSubmitting is already on when the work starts.
        isSubmitting.setValue(Boolean.TRUE);
        serialError.setValue(null);
        // DeviceStatusLambda receives the offset-adjusted serial rather than raw, along with the
        // view model, onError, both flags and all three states.
        jf2.J(coroutineScope, null, new DeviceStatusLambda(viewModel, serial, onError, cameraRequested, handled,
                isSubmitting, serialError, resultMessage, null), 3);
    }

    /**
     * Emits one option as a clickable column. The column holds a circular box, built from t12.i
     * with 48 and a bordered circle, that shows icon, followed by a t12.e 6 element and then the
     * text label.
     */
    public static final void OptionItem(String text, String icon, Function0 onClick, wg0 composer, int changed) {
        composer.a0(-205436826);
        int dirty;
        // A bit group is checked only when changed leaves it zero. With 54 (0x36), the text and
        // icon groups are already set, so only onClick is checked. With 384 (0x180), text and icon
        // are checked but onClick is not.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // With 54 and no change reported for onClick, dirty is 182 and 182 & 0x93 = 146, so the
        // second argument is false. With 384 and no change reported for text or icon, dirty is 402
        // and 402 & 0x93 = 18, so the argument is true.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            wi centerHorizontally = xh0.t;
            u31 modifierCompanion = u31.a;
            x31 clickableModifier = sj.m(modifierCompanion, false, null, onClick, 15);
            sq columnPolicy = qq.a(vy.c, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.T);
            gi1 columnLocals = composer.l();
            x31 columnMaterialized = iq0.D(composer, clickableModifier);
            composer.c0();
            boolean inserting = composer.S;
            eu nodeFactory = bu0.W;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            qs setMeasurePolicy = xh0.J;
            gt0.u(setMeasurePolicy, composer, columnPolicy);
            qs setLocals = xh0.I;
            gt0.u(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            qs setHash = xh0.K;
            gt0.u(setHash, composer, columnHashValue);
            gt0.q(composer);
            qs setModifier = xh0.H;
            gt0.u(setModifier, composer, columnMaterialized);
            x31 iconSize = t12.i(modifierCompanion, 48.0F);
            long white = dq.c;
            long iconBackground = dq.b(0.1F, white);
            dt1 circle = et1.a;
            x31 iconModifier = iq0.i(cp0.j(iconSize, iconBackground, circle), 1.0F, dq.b(0.16F, white), circle);
            s21 iconPolicy = dk.c(xh0.k, false);
            int iconHash = Long.hashCode(composer.T);
            gi1 iconLocals = composer.l();
            x31 iconMaterialized = iq0.D(composer, iconModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            gt0.u(setMeasurePolicy, composer, iconPolicy);
            gt0.u(setLocals, composer, iconLocals);
            xm.s(iconHash, composer, setHash, composer);
            gt0.u(setModifier, composer, iconMaterialized);
            xb2.b(icon, null, white, nv0.o(18), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0x6180, 0, 262122);
            composer.p(true);
            ut0.d(composer, t12.e(modifierCompanion, 6.0F));
            xb2.b(text, null, dq.b(0.78F, white), nv0.o(10), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6180, 0, 262122);
            composer.p(true);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // Stores the arguments with the caller's changed value rather than dirty.
            scope.d = new OptionItemWrapper(text, icon, onClick, changed);
        }
    }
}
