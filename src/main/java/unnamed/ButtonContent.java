/*
 * Captures a text, three flags, an Action and two ints, and when invoked with a Composer it
 * replays them as one TextField.render call and returns Unit.
 */
package unnamed;

public final class ButtonContent implements Function2 {

    public final String text;
    public final boolean enabled;
    public final boolean isError;
    public final boolean isActive;
    public final Action onClick;
    public final int widthDp;
    public final int heightDp;

    public ButtonContent(String str, boolean enabled, boolean isError, boolean isActive, Action onClick, int widthDp, int heightDp) {
        this.text = str;
        this.enabled = enabled;
        this.isError = isError;
        this.isActive = isActive;
        this.onClick = onClick;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).getClass();
        // widthDp is not used as a size here: it is ORed with 1 and run through updateChangedFlags
        // to become the flags argument, while heightDp is passed as the final argument of render.
        int updateChangedFlags = CoroutineBuilderKt.updateChangedFlags(this.widthDp | 1);
        TextField.render(this.text, this.enabled, this.isError, this.isActive, this.onClick, composer, updateChangedFlags, this.heightDp);
        return Unit.INSTANCE;
    }
}
