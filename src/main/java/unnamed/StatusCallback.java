package unnamed;

/**
 * The result of sending a verification code: (sent, seconds until another may be sent). A code
 * that went out starts the resend countdown held by owner.
 */
public final class StatusCallback extends TaggedCallback {
    public StatusCallback(int tag, Object owner) {
        super(tag, owner);
    }

    @Override
    public Object invoke(Object sent, Object retryAfterSeconds) {
        if (Boolean.TRUE.equals(sent)) {
            ((StateCell) owner).setValue(retryAfterSeconds);
        }
        return Unit.INSTANCE;
    }
}
