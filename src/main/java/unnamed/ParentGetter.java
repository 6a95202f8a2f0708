/*
 * Wraps ViewParent.getParent as a one-argument function. invoke casts its argument to ViewParent
 * and returns that object's parent; INSTANCE is the shared object.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentGetter extends FunctionAdapter implements Feature {
    public static final ParentGetter INSTANCE = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object view) {
        return ((ViewParent) view).getParent();
    }
}
