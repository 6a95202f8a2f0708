/*
 * Holds the arguments of one SocialUiKt composable call and repeats that call when invoked with a
 * composer. Each public constructor fixes a kind and maps its arguments onto the generic slots a,
 * b, c and the boolean on. The private constructor stores them, and invoke switches on kind to
 * cast them back in the same order.
 */
package unnamed;

import java.util.List;

/** Reruns one of three SocialUiKt composables (title chip, image picker, share detail), picked by the constructor. */
public final class RestartBlock implements TwoArgFunction {
    private final int kind;
    private final int flags;
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final boolean on;

    public RestartBlock(int flags, Action onClick, Modifier modifier, String text, boolean selected) {
        this(0, flags, text, modifier, onClick, null, selected);
    }

    public RestartBlock(List uris, boolean enabled, Action onAdd, Feature onRemove, int flags) {
        this(1, flags, uris, onAdd, onRemove, null, enabled);
    }

    public RestartBlock(ViewModel viewModel, String postId, boolean openComposer, Feature onNavigate, int flags) {
        this(2, flags, viewModel, postId, onNavigate, null, openComposer);
    }

    /**
     * Slot order depends on kind: kind 0 keeps text, modifier and onClick in a, b and c; kind 1
     * keeps uris, onAdd and onRemove; kind 2 keeps the view model, post id and onNavigate.
     */
    private RestartBlock(int kind, int flags, Object a, Object b, Object c, Object d, boolean on) {
        this.kind = kind;
        this.flags = flags;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.on = on;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer cp = (Composer) composer;
        // The changed argument is ignored; the stored flags with their lowest bit set go through
        // updateChangedFlags.
        int f = CoroutineLauncher.updateChangedFlags(flags | 1);
        if (kind == 0) {
            SocialUiKt.drawTitleText((String) a, on, (Modifier) b, (Action) c, cp, f);
        } else if (kind == 1) {
            SocialUiKt.drawImagePicker((List) a, on, (Action) b, (Feature) c, cp, f);
        } else {
            SocialUiKt.drawShareDetail((ViewModel) a, (String) b, on, (Feature) c, cp, f);
        }
        return Unit.INSTANCE;
    }
}
