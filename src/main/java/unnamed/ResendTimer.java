package unnamed;

/** A time in epoch milliseconds held as state (the verification code's resend time, or a clock reading). */
public final class ResendTimer {
    private final StateCell<Long> millis;

    public ResendTimer(long millis) {
        this.millis = new StateCell<>(millis);
    }

    public long getMillis() {
        return millis.getValue();
    }

    public void setMillis(long value) {
        millis.setValue(value);
    }

    public long expiresAt() {
        return getMillis();
    }

    public void setExpiresAt(long value) {
        setMillis(value);
    }
}
