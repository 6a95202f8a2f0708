package unnamed;

import android.content.Context;

// Stands in for a lazy initializer (picked by kind): kind 17 gives the session's input method manager.
public final class IndexedSupplier implements Action {
    public final int kind;
    public final InputConnectionSession session;

    public IndexedSupplier(int kind, InputConnectionSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public Object invoke() {
        return session.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
