package unnamed;

import android.content.Intent;

// Stands in for androidx's posted result delivery: kind 0 hands an immediate result to the key's callback (or parks it), kind 1 reports a failed intent-sender launch.
public final class ResultRunnable implements Runnable {
    public final int requestCode;
    public final int kind;
    public final MainActivityResultRegistry registry;
    public final Object result;

    public ResultRunnable(int requestCode, int kind, MainActivityResultRegistry registry, Object result) {
        this.requestCode = requestCode;
        this.kind = kind;
        this.registry = registry;
        this.result = result;
    }

    @Override
    public void run() {
        if (kind != 0) {
            registry.onActivityResult(requestCode, 0, new Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (Exception) result));
            return;
        }
        String key = (String) registry.requestCodeToKey.get(requestCode);
        if (key == null) {
            return;
        }
        Object value = ((ImmediateResult) result).value;
        NavEntry entry = (NavEntry) registry.keyToRegistration.get(key);
        // Unlike androidx, which drops the result when the key has a callback but is not among the
        // launched keys, this stub parks the result in that case too.
        if (entry != null && entry.route != null && registry.pendingKeys.remove(key)) {
            ((Feature) entry.route.valueHolder.getValue()).invoke(value);
        } else {
            registry.pendingResults.remove(key);
            registry.keyToPendingResult.put(key, value);
        }
    }
}
