/*
 * Runs one of several UI state changes against two shared holders, chosen by a mode byte fixed at
 * construction. What the holders contain depends on the mode: a pair of flags, a title and body
 * text, or a camera and its torch flag. invoke returns Unit.INSTANCE on every branch, so callers
 * use it only for its side effects.
 */
package unnamed;

import androidx.camera.core.Camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogStateAction implements Function0 {
    /**
     * Selects the branch in invoke; 0 through 4 have fixed actions and any other value toggles the
     * torch.
     */
    public final byte mode;
    /**
     * Holds a Boolean, a title string, null or a CameraX Camera, depending on mode.
     */
    public final MutableValue valueState;
    /**
     * Holds a Boolean flag or body text, depending on mode; the torch branch reads it back as a
     * Boolean.
     */
    public final MutableValue showState;

    public DialogStateAction(MutableValue valueState, MutableValue showState, byte mode) {
        this.mode = mode;
        this.valueState = valueState;
        this.showState = showState;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableValue showState = this.showState;
        MutableValue valueState = this.valueState;
        switch (mode) {
            case 0:
                // Modes 0 and 1 make the same change: clear the value flag, then set the show
                // flag.
                valueState.setValue(Boolean.FALSE);
                showState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                valueState.setValue(Boolean.FALSE);
                showState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                // The title goes into valueState and the full body text into showState.
                valueState.setValue("用户协议");
                showState.setValue("智慧井务用户协议\n更新日期：2026年11月19日\n\n一、服务说明\n智慧井务为农业灌溉用户提供设备扫码添加、远程开关井、用水查询、区域钱包充值及相关记录服务。你使用本服务即表示同意本协议。\n\n二、账号与使用\n1. 你应使用本人真实、有效的手机号码登录，并妥善保管验证码和账号信息。\n2. 你不得将账号用于非法用途，不得恶意操作设备、干扰平台正常运行。\n3. 你应对账号下发生的操作负责；发现异常应立即停止使用并联系运营者。\n\n三、充值与扣费\n1. 充值进入你所在区域的钱包，余额仅用于本平台灌溉服务。\n2. 开关井、用水和扣费以设备上报、平台记录及实际计费规则为准。\n3. 因设备离线、网络延迟、设备故障或不可抗力导致服务异常的，平台将按实际情况协助处理。\n\n四、设备使用\n1. 你只能操作已获得授权区域的设备。\n2. 远程开关井受设备在线状态、通信网络和执行结果影响，平台不保证每次指令即时到达。\n3. 禁止破坏设备、私接线路、绕过计费或实施其他危害设备安全的行为。\n\n五、服务变更与中断\n平台可能因维护、升级、网络或设备原因暂停服务，并尽可能提前告知。因不可抗力或第三方服务异常造成的损失，平台在法律允许范围内不承担责任。\n\n六、知识产权\n本平台及相关的软件、界面、标识和数据内容归运营者或权利人所有，未经许可不得复制、修改、传播或用于商业用途。\n\n七、协议变更\n平台可根据业务和法规变化更新本协议，更新后会在 App 内公布。继续使用即表示接受更新后的协议。\n\n八、其他\n本协议未尽事宜，按照相关法律法规及平台公示规则处理。如你对本协议有异议，请停止使用本服务。");
                return unit;
            case 3:
                valueState.setValue("隐私政策");
                showState.setValue("智慧井务隐私政策\n更新日期：2026年11月19日\n\n一、适用范围\n本政策说明智慧井务 App 如何收集、使用、保存和保护你的个人信息。请在使用前仔细阅读。\n\n二、我们收集的信息\n1. 账号信息：手机号码、验证码及登录状态，用于注册、登录和身份识别。\n2. 设备与灌溉信息：设备序列号、所属区域、阀门状态、在线状态、用水量、设备位置和操作记录，用于设备管理和服务展示。\n3. 交易信息：充值订单、钱包余额、冻结金额、扣费流水和开井记录，用于充值与计费。\n4. 扫码信息：相机画面仅用于识别设备二维码，条码识别在设备本地完成，不上传相机画面。\n5. 网络与日志信息：为保障服务安全和排查故障，可能记录访问时间、错误日志和必要的网络信息。\n\n三、设备权限\n1. 相机权限：仅在你主动扫码添加设备时使用。拒绝后仍可使用其他功能，但无法扫码。\n2. 通知权限：用于向你发送设备状态或服务通知，拒绝不影响基础功能。\n3. 安装应用权限：仅用于 App 内版本更新，下载的安装包会校验后再安装。\n4. 网络权限：用于连接服务器、获取设备状态和完成充值。\n\n四、第三方组件\n本 App 使用 CameraX、Google ML Kit 条码识别、Retrofit、OkHttp 等组件。ML Kit 条码识别在设备本地运行；网络组件用于与智慧井务服务器通信。我们不会将你的相机画面出售或提供给广告商。\n\n五、信息的使用\n我们仅在提供灌溉服务、完成充值计费、保障账号和设备安全、处理故障及满足法律要求的范围内使用信息。\n\n六、信息的保存与保护\n1. 信息保存在智慧井务服务端及必要的云服务中，保存期限为实现服务目的所必需的期限或法律规定的期限。\n2. 我们采取访问控制、传输加密、日志审计等措施保护信息安全。\n3. 互联网环境不存在绝对安全，请妥善保管账号和验证码。\n\n七、信息共享\n除取得你的同意、为完成支付和云服务所必需、或法律法规另有要求外，我们不会向无关第三方提供你的个人信息。\n\n八、你的权利\n你可以查询、更正个人资料，管理设备授权，或停止使用本服务。需要删除账号信息时，可通过 App 内运营者公示的服务渠道提出申请。\n\n九、未成年人保护\n本服务主要面向农业灌溉用户。未成年人应在监护人指导下使用；我们不会主动收集未成年人的敏感信息。\n\n十、政策更新\n本政策更新后会在 App 内公布。继续使用即表示你已阅读更新后的政策。\n\n十一、联系我们\n如对本政策有疑问，可通过 App 内运营者公示的服务渠道联系。我们将在法律规定的期限内处理。");
                return unit;
            case 4:
                // Resets both holders, so later reads see null and false.
                valueState.setValue(null);
                showState.setValue(Boolean.FALSE);
                return unit;
            default:
                // Any other mode reads valueState as a Camera; when none is stored yet, the branch
                // changes nothing.
                Camera camera = (Camera) valueState.getValue();
                if (camera != null) {
                    // Flips the stored flag (false becomes true), sends it to the camera control,
                    // then stores it so the next call flips it back.
                    boolean z = !((Boolean) showState.getValue()).booleanValue();
                    camera.getCameraControl().enableTorch(z);
                    showState.setValue(z);
                }
                return unit;
        }
    }
}
