/*
 * Abstract Binder base for BinderInterface, numbering transactions from zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderInterface {
    public static final int FIRST_TRANSACTION = 0;
}
