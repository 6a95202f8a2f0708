package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stands in for Compose's LazyListScope: a lazy list's content adds its items here; the list then composes each one.
public class LazyListScope implements LazyItemScope, ComposeScope, ResetPage {
    final List<Object> items = new ArrayList<>();

    /** One item: a composable of (composer, changed), or of (item scope, composer, changed). */
    public void item(Object key, Object content) {
        items.add(content);
    }

    void compose(Composer composer) {
        for (int i = 0; i < items.size(); i++) {
            Object content = items.get(i);
            composer.startReplaceGroup(i);
            if (content instanceof kotlin.jvm.functions.Function3) {
                ((kotlin.jvm.functions.Function3) content).invoke(this, composer, 0);
            } else {
                Composer.call(content, composer, 0);
            }
            composer.endGroup(false);
        }
    }
}
