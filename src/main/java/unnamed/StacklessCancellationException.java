/*
 * CancellationException whose fillInStackTrace installs a preset stack array chosen by kind
 * instead of capturing the current stack, so no stack walk happens.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class StacklessCancellationException extends CancellationException {
    public final int kind;

    public StacklessCancellationException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Kinds 0 and 1 each pick their own array; every other kind uses the third.
        switch (this.kind) {
            case 0:
                setStackTrace(ColumnKt.EMPTY_STACK);
                break;
            case 1:
                setStackTrace(ClickableText.CLEAN_STACK);
                break;
            default:
                setStackTrace(BluetoothIcons.FAST_STACK);
                break;
        }
        return this;
    }
}
