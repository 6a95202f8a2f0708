/*
 * Renders a full-width action button inside a composable scope, in one of two variants chosen by
 * which constructor ran. Kind 0 labels the button by whether the string payload is null and
 * disables it while the session loads. Kind 1 derives both its label and its enabled state from
 * the current mode, the field holders and a password rule. Each variant keeps its click action in
 * the composer's remembered slot, rebuilds it only when keyed inputs change, and then hands
 * everything to BoxLayout.actionButton.
 */
package unnamed;

public final class AuthActionFunction implements TriFunction {
    /**
     * Fixed per constructor: 0 for the one taking an Action and a String, 1 for the one taking a
     * Feature and a ValueHolder; invoke sends any value other than 0 to renderSubmitButton.
     */
    public final int kind;
    public final Object payload;
    public final ViewModel session;
    public final ValueHolder primaryField;
    public final ValueHolder mode;
    public final ValueHolder enabled;
    /**
     * Holds an Action in kind 0, which is passed on to AuthSubmitAction, but a ValueHolder in kind
     * 1, which is read as the confirmation text compared with primaryField.
     */
    public final Object callback;
    public final ValueHolder secondaryField;
    public final ValueHolder tertiaryField;
    public final ValueHolder quaternaryField;

    public AuthActionFunction(ViewModel session, Action callback, ValueHolder primaryField, ValueHolder mode, ValueHolder enabled, ValueHolder secondaryField, ValueHolder tertiaryField, ValueHolder quaternaryField, String payload) {
        this.kind = 0;
        this.payload = payload;
        this.session = session;
        this.primaryField = primaryField;
        this.mode = mode;
        this.enabled = enabled;
        this.secondaryField = secondaryField;
        this.tertiaryField = tertiaryField;
        this.quaternaryField = quaternaryField;
        this.callback = callback;
    }

    public AuthActionFunction(ViewModel session, Feature payload, ValueHolder primaryField, ValueHolder mode, ValueHolder enabled, ValueHolder secondaryField, ValueHolder tertiaryField, ValueHolder quaternaryField, ValueHolder callback) {
        this.kind = 1;
        this.session = session;
        this.payload = payload;
        this.primaryField = primaryField;
        this.mode = mode;
        this.enabled = enabled;
        this.secondaryField = secondaryField;
        this.tertiaryField = tertiaryField;
        this.quaternaryField = quaternaryField;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                ComposeScope scope = (ComposeScope) p1;
                Composer composer = (Composer) p2;
                int changed = (int) (Integer) p3;
                scope.getClass();
                // When shouldExecute declines for these changed flags, skipToGroupEnd leaves the
                // previous output in place instead of drawing again.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String str = "\u4fdd\u5b58\u4fee\u6539";
                    // A null payload selects the literal written inline here; any non-null payload
                    // selects str.
                    String label = (String) this.payload == null ? "\u6dfb\u52a0\u5730\u5740" : str;

                    ViewModel viewModel = this.session;
                    boolean enabled = !viewModel.isLoading();

                    Colors modifier = Colors.DEFAULT;
                    Modifier m = Dimensions.fillMaxWidth(modifier, 1.0f);

                    Object payload = this.payload;
                    // The non-short-circuit | makes every changed call run on each pass, so the
                    // composer sees the same sequence of checks whatever the earlier results were.
                    boolean cond1 = composer.changedInstance(viewModel) | composer.changed(payload);

                    ValueHolder primaryField = this.primaryField;
                    cond1 |= composer.changed(primaryField);

                    ValueHolder mode = this.mode;
                    cond1 |= composer.changed(mode);

                    ValueHolder enabled2 = this.enabled;
                    cond1 |= composer.changed(enabled2);

                    ValueHolder secondaryField = this.secondaryField;
                    cond1 |= composer.changed(secondaryField);

                    ValueHolder tertiaryField = this.tertiaryField;
                    cond1 |= composer.changed(tertiaryField);

                    ValueHolder quaternaryField = this.quaternaryField;
                    cond1 |= composer.changed(quaternaryField);

                    Action callback = (Action) this.callback;
                    cond1 |= composer.changed(callback);

                    Object remembered = composer.rememberedValue();
                    // EmptyMarker.INSTANCE marks a slot with nothing stored yet, so the action is
                    // built on the first pass and again whenever any keyed value changed;
                    // otherwise the stored instance is reused.
                    if (cond1 || remembered == EmptyMarker.INSTANCE) {
                        AuthSubmitAction lambda = new AuthSubmitAction(viewModel, callback, primaryField, mode, enabled2, secondaryField, tertiaryField, quaternaryField, (String) payload);
                        composer.updateRememberedValue(lambda);
                        remembered = lambda;
                    }
                    BoxLayout.actionButton(label, enabled, m, (Action) remembered, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                return renderSubmitButton((ComposeScope) p1, (Composer) p2, (Integer) p3);
        }
    }

    /**
     * Kind 1 body: checks whether the primary field holds an acceptable password, derives the
     * enabled flag from mode and fields, picks a label by loading state and mode, then draws the
     * button with a remembered SubmitAction.
     */
    Unit renderSubmitButton(ComposeScope composeScope, Composer composer, int changed) {
        composeScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // 密码长度需为 8 到 72 位，且同时包含字母和数字
            boolean passwordValid = false;
            {
                Object value = primaryField.getValue();
                String text = (String) value;
                int len = text.length();
                // Example: "abc12345" (8 chars) passes both scans, "abcdefgh" fails the digit
                // scan, and a 73-character string fails before either scan runs.
                if (8 <= len && len < 73) {
                    boolean containsLetter = false;
                    for (int i = 0; i < text.length(); i++) {
                        if (Character.isLetter(text.charAt(i))) {
                            containsLetter = true;
                            break;
                        }
                    }
                    if (containsLetter) {
                        boolean containsDigit = false;
                        for (int i = 0; i < text.length(); i++) {
                            if (Character.isDigit(text.charAt(i))) {
                                containsDigit = true;
                                break;
                            }
                        }
                        passwordValid = containsDigit;
                    }
                }
            }

            AuthMode currentMode = (AuthMode) mode.getValue();
            ViewModel sess = session;
            ValueHolder secondary = secondaryField;
            ValueHolder tertiary = tertiaryField;
            ValueHolder quaternary = quaternaryField;
            // In this variant callback is a ValueHolder carrying the confirmation text.
            ValueHolder confirmField = (ValueHolder) callback;
            boolean enabled = true;
            // The button stays disabled unless the mode is RESET or the enabled holder is true,
            // and, in addition, secondary is non-blank and the session is not loading.
            if (currentMode == AuthMode.RESET || ((Boolean) this.enabled.getValue()).booleanValue()) {
                if (!StringOps.isBlank((String) secondary.getValue()) && !sess.isLoading()) {
                    // Rules by ordinal: 0 needs a non-blank primary field and 1 a six-character
                    // tertiary field. 2 and 3 both need a valid password, a confirmation equal to
                    // primary and a six-character tertiary field, and 2 also needs a non-blank
                    // quaternary field.
                    int ordinalIndex = ((AuthMode) mode.getValue()).ordinal();
                    if (ordinalIndex == 0) {
                        enabled = !StringOps.isBlank((String) primaryField.getValue());
                    } else if (ordinalIndex != 1) {
                        if (ordinalIndex == 2) {
                            // For example, quaternary "x", primary and confirmation both
                            // "abc12345" and tertiary "123456" give true; changing tertiary to
                            // "12345" gives false.
                            enabled = !StringOps.isBlank((String) quaternary.getValue()) && passwordValid && CollectionUtilKt.areEqual((String) confirmField.getValue(), (String) primaryField.getValue()) && ((String) tertiary.getValue()).length() == 6;
                        } else if (ordinalIndex == 3) {
                            enabled = passwordValid && CollectionUtilKt.areEqual((String) confirmField.getValue(), (String) primaryField.getValue()) && ((String) tertiary.getValue()).length() == 6;
                        } else {
                            // Any other ordinal calls unexpectedBranch and, if that returns, this
                            // method returns null instead of Unit.
                            CoroutineGuard.unexpectedBranch();
                            return null;
                        }
                    } else {
                        enabled = ((String) tertiary.getValue()).length() == 6;
                    }
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }

            String label;
            // Loading is checked before mode, so a REGISTER or RESET form shows the waiting label
            // while isLoading is true; isEnglish picks the English or Chinese text.
            if (session.isLoading()) {
                label = session.isEnglish() ? "Please wait…" : "请稍候…";
            } else if ((AuthMode) mode.getValue() == AuthMode.REGISTER) {
                label = session.isEnglish() ? "Create Account and Sign In" : "注册并登录";
            } else if ((AuthMode) mode.getValue() == AuthMode.RESET) {
                label = session.isEnglish() ? "Reset Password" : "重置密码";
            } else {
                label = session.isEnglish() ? "Sign In" : "登录";
            }

            Modifier m = Dimensions.fillMaxWidth(Colors.DEFAULT, 1.0f);
            // Only session and payload key the remembered SubmitAction, so a change to either one
            // rebuilds it on the next pass.
            boolean cond = composer.changedInstance(session) | composer.changed(payload);
            Object value2 = composer.rememberedValue();
            if (cond || value2 == EmptyMarker.INSTANCE) {
                SubmitAction lambda = new SubmitAction(session, (Feature) payload, mode, secondaryField, primaryField, tertiaryField, quaternaryField, confirmField);
                composer.updateRememberedValue(lambda);
                value2 = lambda;
            }
            BoxLayout.actionButton(label, enabled, m, (Action) value2, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
