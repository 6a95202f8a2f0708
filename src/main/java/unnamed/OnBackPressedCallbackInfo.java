/*
 * Value record pairing a required back callback with an optional owner, with equality and hash
 * taken over both.
 */
package unnamed;

public final class OnBackPressedCallbackInfo extends DataRecord {
    public final BackCallback callback;
    public final CallbackOwner owner;

    public OnBackPressedCallbackInfo(CallbackOwner callbackOwner, BackCallback backCallback) {
        super();
        // A null callback throws NullPointerException here; the owner may be null.
        backCallback.getClass();
        this.callback = backCallback;
        this.owner = callbackOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo) obj;
        // Both fields are compared with areEqual, so two records built from the same callback and
        // owner are equal.
        return CollectionUtilKt.areEqual(this.callback, onBackPressedCallbackInfo.callback) && CollectionUtilKt.areEqual(this.owner, onBackPressedCallbackInfo.owner);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.callback.hashCode() * 31;
        CallbackOwner callbackOwner = this.owner;
        // A null owner contributes 0, so a callback hash of 10 with no owner gives 10 * 31 + 0 =
        // 310.
        return hashCode + (callbackOwner == null ? 0 : callbackOwner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
