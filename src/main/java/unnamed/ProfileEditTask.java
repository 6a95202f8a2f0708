/*
 * One Action type whose variant selects one of four tasks over a ViewModel or an ActionHandler,
 * reading its inputs from five untyped fields. Variant 0 validates edited profile fields and
 * launches a save job. Variant 1 forwards to ActionHandler.handleAction. Variant 2 submits a
 * report on a JSON item. Any other value resets the nickname input, applies profile data and emits
 * a follow-up event. What each field holds depends on the variant, so the constructor used must
 * match the casts in run.
 */
package unnamed;

import java.util.regex.Pattern;

import org.json.JSONObject;

public final class ProfileEditTask implements Action {
    public final int variant;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object extra;

    /**
     * Fixes variant 2: the item goes in third and the two states go in first and second, matching
     * how case 2 reads them.
     */
    public ProfileEditTask(ViewModel viewModel, Action action, ValueHolder reasonState, ValueHolder detailsState, JSONObject item) {
        this.variant = 2;
        this.target = viewModel;
        this.third = item;
        this.first = reasonState;
        this.second = detailsState;
        this.extra = action;
    }

    public ProfileEditTask(ViewModel viewModel, Object first, Object second, Object third, Object extra, int variant) {
        this.variant = variant;
        this.target = viewModel;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
    }

    /**
     * Fixes variant 1, with the handler as target and its four arguments spread over extra, first,
     * second and third.
     */
    public ProfileEditTask(ActionHandler actionHandler, Action action, FlagsKey flagsKey, String value, ActionContext actionContext) {
        this.variant = 1;
        this.target = actionHandler;
        this.extra = action;
        this.first = flagsKey;
        this.second = value;
        this.third = actionContext;
    }

    @Override
    public final Object run() {
        Unit unit;
        switch (this.variant) {
            case 0: {
                ViewModel viewModel = (ViewModel) this.target;
                ValueSource nicknameState = (ValueHolder) this.first;
                ValueSource birthdayState = (ValueHolder) this.second;
                ValueSource bikeTypeState = (ValueHolder) this.third;
                Action action = (Action) this.extra;
                String nickname = (String) nicknameState.getValue();
                String birthday = (String) birthdayState.getValue();
                String bikeType = (String) bikeTypeState.getValue();
                // The callback wraps the caller's action and receives FALSE on every failure path,
                // so the caller hears back even when no job starts.
                RequestCallback requestCallback = new RequestCallback(2, action);
                String userId = viewModel.getUserId();
                // Without a user id, nothing is validated or sent.
                if (userId == null) {
                    requestCallback.apply(Boolean.FALSE);
                } else {
                    int length = StringExt.trim(nickname).toString().length();
                    String error;
                    // Validates nickname length, birthday format and bike type length in turn.
                    validation: {
                        // Nickname length is measured after trimming and must be 2 to 24; for
                        // example, "  a  " trims to length 1 and fails.
                        if (2 <= length && length < 25) {
                            // A blank birthday is allowed. A non-blank one must match four, two
                            // and two digits joined by hyphens after trimming, which checks the
                            // layout only, not the digit values.
                            if (!StringExt.isBlank(birthday)) {
                                Pattern pattern = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}$");
                                String trimmedBirthday = StringExt.trim(birthday).toString();
                                if (!pattern.matcher(trimmedBirthday).matches()) {
                                    error = "生日格式应为 YYYY-MM-DD。";
                                    // Leaving the block here skips the bike type check, so at most
                                    // one error is reported.
                                    break validation;
                                }
                            }
                            if (StringExt.trim(bikeType).toString().length() > 120) {
                                error = "自行车型不能超过 120 个字符。";
                            } else {
                                error = null;
                            }
                        } else {
                            error = "昵称需为 2–24 个字符。";
                        }
                    }
                    if (error != null) {
                        viewModel.showError(error);
                        requestCallback.apply(Boolean.FALSE);
                    } else {
                        // Validation works on trimmed copies, but the job receives the values as
                        // entered.
                        CommonHelpers.launch(UiHelpers.getViewModelScope(viewModel), null, new ViewModelJob(viewModel, nickname, birthday, bikeType, userId, requestCallback, null, 9), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                ((ActionHandler) this.target).handleAction((Action) this.extra, (FlagsKey) this.first, (String) this.second, (ActionContext) this.third);
                return Unit.INSTANCE;
            case 2: {
                ViewModel viewModel = (ViewModel) this.target;
                JSONObject item = (JSONObject) this.third;
                ValueSource reasonState = (ValueHolder) this.first;
                ValueSource detailsState = (ValueHolder) this.second;
                Action action = (Action) this.extra;
                String id = JsonFields.getString(item, "id", "");
                String reason = (String) reasonState.getValue();
                String details = (String) detailsState.getValue();
                // The report uses the same callback pattern as case 0, with its own callback
                // variant.
                RequestCallback requestCallback = new RequestCallback(11, action);
                String userId = viewModel.getUserId();
                if (userId == null) {
                    requestCallback.apply(Boolean.FALSE);
                } else if (StringExt.trim(details).toString().length() > 300) {
                    viewModel.showError("补充说明不能超过 300 个字符。");
                    requestCallback.apply(Boolean.FALSE);
                } else {
                    CommonHelpers.launch(UiHelpers.getViewModelScope(viewModel), null, new ViewModelJob(viewModel, id, reason, details, userId, requestCallback, null, 3), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Clears the nickname input before applying the profile, the settings and the
                // reader's value. The listener then gets a buy-now event when VIP is active, or
                // NONE otherwise.
                ViewModel viewModel = (ViewModel) this.target;
                JSONObject profile = (JSONObject) this.first;
                JSONObject settings = (JSONObject) this.second;
                Feature listener = (Feature) this.third;
                ValueReader reader = (ValueReader) this.extra;
                viewModel.nicknameInput.setValue("");
                viewModel.updateProfile(profile, settings, reader.read());
                if (viewModel.isVipActive()) {
                    listener.apply(new BuyNowEvent(Config.BUY_NOW));
                    unit = Unit.INSTANCE;
                } else {
                    listener.apply(FeatureEvents.NONE);
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
    }
}
