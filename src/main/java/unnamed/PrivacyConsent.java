package unnamed;

/** The privacy consent shown before anything else until the user accepts it. */
public final class PrivacyConsent {
    private PrivacyConsent() {
    }

    public static void screen(Action accept, Action decline, vw0 composer) {
        Composer c = (Composer) composer;
        c.emit(null);
        line(c, "隐私保护提示", null);
        line(c, "使用本 App 前，请阅读并同意《用户协议》和《隐私政策》。我们仅在提供账号、商城、社区和蓝牙设备功能所必需的范围内处理你的信息。", null);
        line(c, "同意并继续", accept);
        line(c, "不同意并退出", decline);
        c.endNode();
    }

    private static void line(Composer c, String text, Action onClick) {
        LayoutNode node = c.emit(null);
        node.text = text;
        node.onClick = onClick;
        c.endNode();
    }
}
