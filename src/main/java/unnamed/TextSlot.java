package unnamed;

/** Reruns OrderPageKt.VerifyMethodRow with its method; built with a kind, it is a dialog's title or message showing the text. */
public final class TextSlot implements Function2 {
    final String text;
    final int changed;
    final int kind;

    public TextSlot(String method, int changed) {
        this.text = method;
        this.changed = changed;
        this.kind = -1;
    }

    public TextSlot(String text, int kind, byte unused) {
        this.text = text;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind < 0) {
            OrderPageKt.VerifyMethodRow(text, (Composer) composer, CoroutineLauncher.updateChangedFlags(changed | 1));
        } else {
            OrderUi.text((Composer) composer, text);
        }
        return Unit.INSTANCE;
    }
}
