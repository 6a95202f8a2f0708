package unnamed;

import android.content.Context;
import android.view.View;

// Stands in for Compose's InputMethodManagerImpl: the view and its input method manager, looked up on first use.
public final class ImmWrapper {
    public final View view;
    public final LazyValue immLazy;

    public ImmWrapper(View view) {
        this.view = view;
        this.immLazy = new LazyValue((kotlin.jvm.functions.Function0<Object>) () -> view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
    }
}
