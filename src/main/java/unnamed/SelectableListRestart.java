/*
 * Keeps the image list, start index, description, dismiss action and call flags, so invoking it
 * with a composer repeats the same drawSelectableList call.
 */
package unnamed;

import java.util.List;

/** Reruns SocialUiKt.drawSelectableList (the image viewer) with the same arguments. */
public final class SelectableListRestart implements TwoArgFunction {
    private final List images;
    private final int initialIndex;
    private final String description;
    private final Action onDismiss;
    private final int flags;

    public SelectableListRestart(List images, int initialIndex, String description, Action onDismiss, int flags, int kind) {
        this.images = images;
        this.initialIndex = initialIndex;
        this.description = description;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument of invoke is ignored; the stored flags with their lowest bit set,
        // passed through updateChangedFlags, are used instead.
        SocialUiKt.drawSelectableList(images, initialIndex, description, onDismiss, (Composer) composer, CoroutineLauncher.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
