/*
 * Applies one fixed update to a ValueHolder, picked by mode. Most modes store false, true, null or
 * a fixed string. Modes 27 and 28 toggle the holder between a tag and the empty string. Modes 23
 * and 24 return the held value and report an illegal state when it is null. Any mode not listed
 * falls to the default, which stores false.
 */
package unnamed;

public final class PrefsValueSetter implements Action {
    public final int mode;
    public final ValueHolder holder;

    public PrefsValueSetter(ValueHolder valueHolder, int i) {
        this.mode = i;
        this.holder = valueHolder;
    }

    @Override
    public final Object run() {
        switch (this.mode) {
            // Several modes have the same effect: 0, 1, 11, 19 and 26 store null, and 5, 6, 13 and
            // 15 store true. Modes 2, 3, 4, 7, 8, 10, 12, 16, 17, 20, 21, 22 and 25 store false,
            // like the default.
            case 0:
                this.holder.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.holder.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.holder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.holder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.holder.setValue("sms");
                return Unit.INSTANCE;
            case 10:
                this.holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.holder.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.holder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.holder.setValue("email");
                return Unit.INSTANCE;
            case 15:
                this.holder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                // Mode 18 stores an empty string rather than null.
                this.holder.setValue("");
                return Unit.INSTANCE;
            case 19:
                this.holder.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                // Modes 23 and 24 return the held value itself rather than Unit. A null value is
                // reported, then passed to CoroutineErrors.unreachable, and null is returned only
                // if both calls return.
                Object obj2 = this.holder.getValue();
                if (obj2 != null) {
                    return obj2;
                } else {
                    Logger.reportIllegalState("Required value was null.");
                    CoroutineErrors.unreachable();
                    return null;
                }
            case 24:
                Object reqValue = this.holder.getValue();
                if (reqValue != null) {
                    return reqValue;
                } else {
                    Logger.reportIllegalState("Required value was null.");
                    CoroutineErrors.unreachable();
                    return null;
                }
            case 25:
                this.holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.holder.setValue(null);
                return Unit.INSTANCE;
            case 27:
                // A holder that already holds "mention" is cleared to an empty string. Any other
                // value, including null or "emoji", is replaced by "mention".
                this.holder.setValue(!StdlibUtils.areEqual((String) this.holder.getValue(), "mention") ? "mention" : "");
                return Unit.INSTANCE;
            case 28:
                // Same toggle as mode 27: "emoji" becomes an empty string, and anything else
                // becomes "emoji".
                this.holder.setValue(!StdlibUtils.areEqual((String) this.holder.getValue(), "emoji") ? "emoji" : "");
                return Unit.INSTANCE;
            default:
                this.holder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
