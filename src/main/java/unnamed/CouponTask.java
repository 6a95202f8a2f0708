/*
 * Runs one of five unrelated jobs, chosen in execute() by switchIndex, with the six Object slots
 * reread as different types in each branch. Case 0 launches a token-bound request or reports
 * failure, case 1 resets five value cells, and case 2 moves a restorable holder to a new registry
 * or key. Case 3 reads a payment method from JSON and starts payment, and the default branch
 * claims or applies a coupon. Each branch finishes by returning VoidResult.INSTANCE, so callers
 * see no result beyond side effects on the view model, the cells or the callbacks.
 */
package unnamed;

import org.json.JSONObject;

public final class CouponTask implements Action {
    /**
     * Picks the branch in execute(); the declared names of the slots below fit only some branches,
     * so each branch casts them to what it needs.
     */
    public final int switchIndex;
    public final Object host;
    public final Object valueHolder;
    public final Object flagHolder;
    public final Object textHolder;
    public final Object json;
    public final Object callback;

    /**
     * Binds the payment branch: switchIndex is fixed at 3, and the three cells fill valueHolder,
     * flagHolder and textHolder in that order.
     */
    public CouponTask(JSONObject json, StoreViewModel host, Config callback, ValueHolder cell1, ValueHolder cell2, ValueHolder cell3) {
        this.switchIndex = 3;
        this.json = json;
        this.host = host;
        this.callback = callback;
        this.valueHolder = cell1;
        this.flagHolder = cell2;
        this.textHolder = cell3;
    }

    @Override
    public final Object execute() {
        switch (this.switchIndex) {
            case 0: {
                StoreViewModel viewModel = (StoreViewModel) this.host;
                ValueHolder tokenHolder = (ValueHolder) this.valueHolder;
                ValueHolder textCell = (ValueHolder) this.flagHolder;
                ValueHolder contentCell = (ValueHolder) this.textHolder;
                ValueHolder successCell = (ValueHolder) this.json;
                ValueHolder failureCell = (ValueHolder) this.callback;
                String value = (String) tokenHolder.getValue();
                // One handler serves both outcomes below, so the four cells are updated the same
                // way whether or not the request is launched.
                LoginResultHandler resultHandler = new LoginResultHandler(textCell, contentCell, successCell, failureCell, 1);
                String authToken = viewModel.getAuthToken();
                // A null or blank token skips the launch; the handler then gets FALSE and an empty
                // string instead of a network result.
                if (authToken != null && !StringChecks.isBlank(authToken)) {
                    // The continuation carries the view model, the text read from tokenHolder, the
                    // token and the handler, and runs in the view model's scope.
                    CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, new ActionContinuation(viewModel, value, authToken, resultHandler, null, 10), 3);
                } else {
                    viewModel.showMessage("登录状态已失效，请重新登录。");
                    resultHandler.invoke(Boolean.FALSE, "");
                }
                return VoidResult.INSTANCE;
            }
            case 1: {
                BilingualString strings = (BilingualString) this.host;
                ValueHolder cell1 = (ValueHolder) this.valueHolder;
                ValueHolder cell2 = (ValueHolder) this.flagHolder;
                ValueHolder cell3 = (ValueHolder) this.textHolder;
                ValueHolder cell4 = (ValueHolder) this.json;
                ValueHolder cell5 = (ValueHolder) this.callback;
                // Copies the primary text into the first cell, then clears the rest: the flag to
                // false and the last three cells to the empty string.
                String enText = (String) strings.primary;
                cell1.setValue(enText);
                Boolean BOOL = false;
                cell2.setValue(BOOL);
                String EMPTY = "";
                cell3.setValue(EMPTY);
                cell4.setValue(EMPTY);
                cell5.setValue(EMPTY);
                return VoidResult.INSTANCE;
            }
            case 2: {
                RestorableHolder constraints = (RestorableHolder) this.host;
                StateSaver compositeKey = (StateSaver) this.valueHolder;
                StateRegistry theme = (StateRegistry) this.flagHolder;
                String path = (String) this.textHolder;
                Object[] onError = (Object[]) this.callback;
                StateRegistry prevTheme = constraints.registry;
                // re-registration is needed when either the registry or the key changed
                boolean changed = false;
                if (prevTheme != theme) {
                    constraints.registry = theme;
                    changed = true;
                }
                String prevPath = constraints.key;
                if (!Equality.areEqual(prevPath, path)) {
                    constraints.key = path;
                    changed = true;
                }
                // These three fields are replaced on every call, even when neither the registry
                // nor the key changed.
                constraints.saver = compositeKey;
                constraints.value = this.json;
                constraints.inputs = onError;
                RegistryEntry prevReplicaSet = constraints.entry;
                // Only an entry that already exists is re-registered: it is unregistered and
                // nulled before register() runs again under the new key or registry. With no
                // entry, the fields are updated and nothing is registered here.
                if (prevReplicaSet != null && changed) {
                    prevReplicaSet.unregister();
                    constraints.entry = null;
                    constraints.register();
                }
                return VoidResult.INSTANCE;
            }
            case 3: {
                JSONObject rules = (JSONObject) this.json;
                StoreViewModel vm = (StoreViewModel) this.host;
                Config convertPath = (Config) this.callback;
                ValueHolder cellMethod = (ValueHolder) this.valueHolder;
                ValueHolder cellToken = (ValueHolder) this.flagHolder;
                ValueHolder cellCode = (ValueHolder) this.textHolder;
                String prevMethod = "method";
                String defaultMethod = "";
                // A missing "method" key yields the empty string, which is still stored and passed
                // on.
                String method = JsonFields.stringOrDefault(rules, prevMethod, defaultMethod);
                cellMethod.setValue(method);
                String token = (String) cellToken.getValue();
                String code = (String) cellCode.getValue();
                // Reads back the value just set, so startPayment gets the method from the JSON.
                String resultMethod = (String) cellMethod.getValue();
                StoreViewModel.startPayment(vm, token, code, resultMethod, convertPath, null, false, 48);
                VoidResult result = VoidResult.INSTANCE;
                return result;
            }
            default: {
                StoreViewModel vm = (StoreViewModel) this.host;
                ResultCallback parseSuccess = (ResultCallback) this.valueHolder;
                JSONObject axisResult = (JSONObject) this.flagHolder;
                JSONObject chunk = (JSONObject) this.textHolder;
                JSONObject prevToken = (JSONObject) this.json;
                FocusState2 comparable = (FocusState2) this.callback;
                // Without a login, the callback gets LoginRequired and the JSON objects are not
                // touched.
                boolean loggedIn = vm.isLoggedIn();
                if (!loggedIn) {
                    LoginRequired authenticated = LoginRequired.INSTANCE;
                    parseSuccess.invoke(authenticated);
                } else {
                    boolean nullProto = false;
                    String alreadyClaimed = "claimed";
                    // An absent "claimed" flag counts as not claimed and leads to the claim
                    // request below.
                    boolean ifAlreadyClaimed = axisResult.optBoolean(alreadyClaimed, nullProto);
                    if (ifAlreadyClaimed) {
                        JSONObject renderer = prevToken;
                        JSONObject onBuyNow = chunk;
                        // An already claimed coupon is applied directly, its customerCouponId
                        // (empty if absent) becomes the selected id, and the callback is asked to
                        // go on to BUY_NOW.
                        vm.applyClaimedCoupon(onBuyNow, renderer, comparable.get());
                        String customerCouponId = JsonFields.stringOrDefault(axisResult, "customerCouponId", "");
                        vm.selectedCouponId.setValue(customerCouponId);
                        Config replacementState = Config.BUY_NOW;
                        ActionRequest replacementResult = new ActionRequest(replacementState);
                        parseSuccess.invoke(replacementResult);
                    } else {
                        String axisId = JsonFields.stringOrDefault(axisResult, "ruleId", "");
                        JSONObject addTarget = chunk;
                        JSONObject removeTarget = prevToken;
                        CouponClaimHandler onRefreshBalance = new CouponClaimHandler(vm, addTarget, removeTarget, parseSuccess, comparable, 9);
                        String authToken = vm.getAuthToken();
                        // Only a null token blocks the claim here; the message is shown and the
                        // handler is called with null.
                        if (authToken == null) {
                            String askToLogin = "请先登录后领取优惠券。";
                            vm.showMessage(askToLogin);
                            onRefreshBalance.invoke(null);
                        } else {
                            String compositionKey = axisId;
                            CouponClaimHandler callbackState = onRefreshBalance;
                            CoroutineLauncher.launch(ScopeProvider.scopeOf(vm), null, new ActionContinuation((Object) vm, (Object) compositionKey, (Object) authToken, (Object) callbackState, (ContinuationRef) null, 3), 3);
                        }
                    }
                }
                return VoidResult.INSTANCE;
            }
        }
    }

    /**
     * General constructor used for every branch; the caller must supply slot types that match the
     * chosen switchIndex.
     */
    public CouponTask(Object host, Object valueHolder, Object flagHolder, Object textHolder, Object json, Object callback, int switchIndex) {
        this.switchIndex = switchIndex;
        this.host = host;
        this.valueHolder = valueHolder;
        this.flagHolder = flagHolder;
        this.textHolder = textHolder;
        this.json = json;
        this.callback = callback;
    }
}
