/*
 * Runs one of two login-related actions, picked by caseId, when invoked with no arguments. Case 0
 * reads a phone number from inputState and a password from outputState and, when the view model
 * holds a token, starts RequestCoroutine in the scope from xa3.I. The default branch validates the
 * raw number, stores any message in outputState, then checks the token, normalizes and revalidates
 * the number and starts an ActionContinuation. Failures after that first check reach callback as
 * Boolean.FALSE through a ResponseCloser, and both branches return c33.a.
 */
package unnamed;

public final class LoginAction implements nv0 {
    public final int caseId;
    public final ViewModel viewModel;
    public final lq1 inputState;
    public final lq1 outputState;
    public final nv0 callback;

    public LoginAction(ViewModel viewModel, lq1 inputState, lq1 outputState, nv0 callback, int i) {
        this.caseId = i;
        this.viewModel = viewModel;
        this.inputState = inputState;
        this.outputState = outputState;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (this.caseId) {
            case 0:
                String phone = (String) this.inputState.getValue();
                String password = (String) this.outputState.getValue();
                ResponseCloser responseCloser = new ResponseCloser(8, this.callback);
                // getClass() throws NullPointerException when either state holds null, before the
                // token is read.
                phone.getClass();
                password.getClass();
                ViewModel viewModel = this.viewModel;
                String token = viewModel.getToken();
                // Without a token, callback gets Boolean.FALSE and no request starts.
                if (token == null) {
                    responseCloser.e(Boolean.FALSE);
                } else {
                    vs.K(xa3.I(viewModel), null, new RequestCoroutine(viewModel, phone, password, token, responseCloser, null), 3);
                }
                return c33.a;
            default:
                String message = px.validationMessage((String) this.inputState.getValue());
                // A message for the raw input goes into outputState and the action ends without
                // calling callback.
                if (message != null) {
                    this.outputState.setValue(message);
                } else {
                    String phone2 = (String) this.inputState.getValue();
                    ResponseCloser responseCloser2 = new ResponseCloser(4, this.callback);
                    phone2.getClass();
                    ViewModel viewModel2 = this.viewModel;
                    String token2 = viewModel2.getToken();
                    // Unlike case 0, a token for which rr2.Z is true is also refused, with a
                    // message telling the user to log in again.
                    if (token2 == null || rr2.Z(token2)) {
                        viewModel2.showMessage("登录状态已失效，请重新登录。");
                        responseCloser2.e(Boolean.FALSE);
                    } else {
                        String normalized = px.normalize(phone2);
                        // Validated again after px.normalize, and any error is shown through the
                        // view model instead of outputState.
                        String error = px.validationMessage(normalized);
                        if (error != null) {
                            viewModel2.showMessage(error);
                            responseCloser2.e(Boolean.FALSE);
                        } else {
                            vs.K(xa3.I(viewModel2), null, new ActionContinuation((Object) viewModel2, (Object) normalized, (Object) token2, (Object) responseCloser2, (v50) null, 9), 3);
                        }
                    }
                }
                return c33.a;
        }
    }
}
