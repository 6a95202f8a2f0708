/*
 * One Action whose invoke behaviour is picked by kind, with four untyped slots reread per kind.
 * Kinds 0 to 3 drive AccountViewModel flows: 0 and 2 launch a CustomerActionCoroutine for a target
 * and identifier, 1 either deletes or performs an action, and 3 requests a verification code. Each
 * checks the user id or validates input before launching on the view model's scope. Kinds 4 to 8
 * forward to a dispatcher, open location settings, restart a float animation, install sheet
 * callbacks, or move a sheet; any other kind applies JSON to the view model. Which slot holds what
 * depends on both constructor and kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

public final class TaskDispatcher implements Action {
    /**
     * Selects the branch in invoke; any value outside 0 to 8 takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General form: slots are stored in argument order, with kind last.
     */
    public TaskDispatcher(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind is fixed at 1: the target string goes to second, the view model to first, the
     * identifier string to fourth and the review item to third, the layout case 1 reads.
     */
    public TaskDispatcher(String second, AccountViewModel first, String fourth, ReviewItem third) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * The second parameter lands in the third slot and the third parameter in the second slot;
     * cases 3 and 5 read their review items from those slots.
     */
    public TaskDispatcher(Object first, ReviewItem third, ReviewItem second, ReviewItem fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                AccountViewModel vm = (AccountViewModel) first;
                String target = (String) second;
                ReviewItem identifierState = (ReviewItem) third;
                FocusState2 focusState = (FocusState2) fourth;
                // The identifier is read from the state item when invoke runs, not when the
                // dispatcher was built.
                String identifier = (String) identifierState.getValue();
                StatusCallback onResult = new StatusCallback(2, focusState);
                Integer zero = 0;
                // getClass throws a NullPointerException for a null identifier before any view
                // model call.
                identifier.getClass();
                String userId = vm.getUserId();
                // Without a user id the callback gets false and 0 at once and nothing is launched.
                if (userId == null) {
                    onResult.invoke(Boolean.FALSE, zero);
                } else {
                    // A non-null result from validate is shown as a message and reported as a
                    // failure in place of launching.
                    String error = BodyReader.validate(target, identifier);
                    if (error != null) {
                        vm.showMessage(error);
                        onResult.invoke(Boolean.FALSE, zero);
                    } else {
                        CoroutineLauncher.launch(Painter2.scopeOf(vm), null, new CustomerActionCoroutine(vm, target, identifier, userId, onResult, null, 4), 3);
                    }
                }
                return unit;
            }
            case 1: {
                String target = (String) second;
                AccountViewModel vm = (AccountViewModel) first;
                String identifier = (String) fourth;
                ((ReviewItem) third).setValue(null);
                // The third-slot state item is cleared first, on every path. Only the exact target
                // "delete" takes the coroutine path; any other target goes to performAction.
                if (Equality.areEqual(target, "delete")) {
                    ActionRecord record = new ActionRecord(22);
                    identifier.getClass();
                    String userId = vm.getUserId();
                    // With no user id the delete is skipped and no callback runs.
                    if (userId != null) {
                        CoroutineLauncher.launch(Painter2.scopeOf(vm), null, new ActionContinuation((ViewModel) vm, identifier, userId, record, null, 5), 3);
                    }
                } else {
                    AccountViewModel.performAction(vm, identifier, target);
                }
                return unit;
            }
            case 2: {
                AccountViewModel vm = (AccountViewModel) first;
                String target = (String) second;
                ReviewItem identifierState = (ReviewItem) third;
                Action onDone = (Action) fourth;
                String identifier = (String) identifierState.getValue();
                ResultCallback callback = new ResultCallback(5, onDone);
                identifier.getClass();
                String userId = vm.getUserId();
                // Unlike case 0 there is no validate step; only a missing user id short-circuits,
                // reporting false to the callback.
                if (userId == null) {
                    callback.onResult(Boolean.FALSE);
                } else {
                    CoroutineLauncher.launch(Painter2.scopeOf(vm), null, new CustomerActionCoroutine(vm, target, identifier, userId, callback, null, 5), 3);
                }
                return unit;
            }
            case 3: {
                AccountViewModel vm = (AccountViewModel) first;
                ReviewItem identifierState = (ReviewItem) third;
                ReviewItem modeState = (ReviewItem) second;
                ReviewItem messageState = (ReviewItem) fourth;
                // Email is chosen when the view model is international or the identifier contains
                // @; only a non-international identifier without @ uses sms.
                String targetType = !vm.isInternational() && !StringUtils.contains((String) identifierState.getValue(), "@", false) ? "sms" : "email";
                int mode = ((AuthMode) modeState.getValue()).ordinal();
                // Mode ordinal 2 gives register, 3 gives reset_password, and any other ordinal
                // gives login.
                String purpose = mode != 2 ? mode != 3 ? "login" : "reset_password" : "register";
                String identifier = (String) identifierState.getValue();
                // The region follows the same international flag that helped choose the channel.
                String region = vm.isInternational() ? "INTERNATIONAL" : "MAINLAND_CHINA";
                VerificationCallback callback = new VerificationCallback(messageState, 1);
                identifier.getClass();
                // Validation uses the chosen channel type, so an identifier is checked as an email
                // whenever email was picked.
                String error = BodyReader.validate(targetType, identifier);
                if (error != null) {
                    // A validation failure goes to the callback with false and the message instead
                    // of to showMessage as in case 0.
                    callback.invoke(Boolean.FALSE, error);
                } else {
                    CoroutineLauncher.launch(Painter2.scopeOf(vm), null, new RequestCoroutine(vm, callback, targetType, identifier, purpose, region, null, 5), 3);
                }
                return unit;
            }
            // Forwards unchanged: the slots are cast to the dispatcher, action, arguments and
            // context types.
            case 4:
                ((Dispatcher2) first).dispatch((Action) second, (ActionArgs) third, (ActionContext) fourth);
                return unit;
            case 5: {
                Context ctx = (Context) first;
                ReviewItem dialogState = (ReviewItem) third;
                ReviewItem flagState = (ReviewItem) second;
                ReviewItem pendingState = (ReviewItem) fourth;
                // All three state items are reset before the app leaves for the system location
                // source settings screen.
                dialogState.setValue(Boolean.FALSE);
                LayoutResult.setFlag(flagState, false);
                pendingState.setValue(null);
                ctx.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return unit;
            }
            case 6: {
                Float from = (Float) first;
                AnimatedFloatState marker = (AnimatedFloatState) second;
                Float to = (Float) third;
                CardController controller = (CardController) fourth;
                // Restarts only when an endpoint differs from the recorded one, so equal values
                // leave a running animation alone. A null recorded endpoint counts as different,
                // and Float.equals treats NaN as equal to NaN.
                if (!from.equals(marker.startValue) || !to.equals(marker.endValue)) {
                    marker.startValue = from;
                    marker.endValue = to;
                    // Endpoints are stored first, then a new CardJob, then the scope's loading
                    // flag is set true, ignoreNext cleared and isRunning set.
                    marker.animatable = new CardJob(controller, CoroutineResumer.DEFAULT, from, to, null);
                    marker.scope.isLoading.setValue(Boolean.TRUE);
                    marker.ignoreNext = false;
                    marker.isRunning = true;
                }
                return unit;
            }
            case 7: {
                SheetState sheetState = (SheetState) first;
                StateCallback primary = (StateCallback) second;
                StateCallback secondary = (StateCallback) third;
                StateCallback tertiary = (StateCallback) fourth;
                // Only stores the three callbacks on the sheet state; none is invoked here.
                sheetState.primaryCallback = primary;
                sheetState.secondaryCallback = secondary;
                sheetState.tertiaryCallback = tertiary;
                return unit;
            }
            case 8: {
                SheetState sheetState = (SheetState) first;
                CoroutineScope scope = (CoroutineScope) second;
                ProductSource productSource = (ProductSource) third;
                Action onValueChange = (Action) fourth;

                // Step down to the partially expanded state first when the sheet supports it.
                if ((ExpandedState) sheetState.swipeState.currentValue.getValue() == ExpandedState.Expanded) {
                    SheetLayout expandedLayout = sheetState.swipeState.getLayout();
                    ExpandedState expandedState = ExpandedState.PartiallyExpanded;
                    // The partial step is taken only when the layout has an anchor for
                    // PartiallyExpanded; without one the code falls through to the path below.
                    if (expandedLayout.anchors.containsKey(expandedState)) {
                        // Both coroutines start on the same scope without awaiting each other, and
                        // no completion handler is attached here, so onValueChange is not used on
                        // this path.
                        CoroutineLauncher.launch(scope, null, new ExpandAction(productSource, null, 7), 3);
                        CoroutineLauncher.launch(scope, null, new AnimateAction(sheetState, null, 0), 3);
                        return unit;
                    }
                }

                // On every other path an AnimateAction with a different variant runs, and
                // onValueChange is wrapped in a ResultCallback attached to that job's completion.
                CoroutineLauncher.launch(scope, null, new AnimateAction(sheetState, null, 1), 3)
                        .onCompletion(new ResultCallback(13, onValueChange));
                return unit;
            }
            // The default branch applies the two JSON objects with a snapshot taken from the focus
            // state when invoke runs.
            default:
                ((AccountViewModel) first).applyJson((JSONObject) second, (JSONObject) third, ((FocusState2) fourth).snapshot());
                return unit;
        }
    }
}
