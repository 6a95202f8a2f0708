package unnamed;

import java.util.List;

/**
 * A composable block made of others. Kind 14 shows each content of the list in turn; kind 13 is
 * the restart block of a ContentRenderer2, which renders it again with the changed flags it had.
 */
public final class Completion implements Function2 {
    public final int kind;
    public final int changed;
    public final List contents;
    public final ContentRenderer2 renderer;

    public Completion(int kind, List contents) {
        this.kind = kind;
        this.changed = 0;
        this.contents = contents;
        this.renderer = null;
    }

    public Completion(int changed, int kind, ContentRenderer2 renderer) {
        this.kind = kind;
        this.changed = changed;
        this.contents = null;
        this.renderer = renderer;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 13) {
            renderer.renderContent(CoroutineBuilderKt.updateChangedFlags(changed | 1), (Composer) composer);
        } else {
            for (Object content : contents) {
                Composer.call(content, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
