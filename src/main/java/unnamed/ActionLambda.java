/*
 * Picks its behavior by kind, which the constructor fixes: the first constructor takes any kind,
 * the second sets 1 and the third sets 2. Each constructor packs its arguments into args, and
 * invoke casts them back by position. Kind 1 draws the report submit button, kind 2 redraws the
 * post action bar, and every other kind draws an always-enabled button that runs the stored
 * action.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Composable lambdas of the community screens: a dialog's close button (kind 4), the report
 * dialog's submit button, and the restart of the post action bar.
 */
public final class ActionLambda implements Function2 {
    private final int kind;
    private final Object[] args;

    public ActionLambda(int kind, Action onDismiss) {
        this.kind = kind;
        this.args = new Object[] {onDismiss};
    }

    public ActionLambda(ViewModel viewModel, Action onDismiss, ValueHolder reason, ValueHolder detail, JSONObject post) {
        this.kind = 1;
        this.args = new Object[] {viewModel, onDismiss, reason, detail, post};
    }

    public ActionLambda(JSONObject post, Action onLike, Action onReply, Action onFavorite, Modifier modifier, int flags) {
        this.kind = 2;
        this.args = new Object[] {post, onLike, onReply, onFavorite, modifier, flags};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = args;
        switch (kind) {
            case 1: {
                ViewModel viewModel = (ViewModel) a[0];
                // The reason is read once per composition and serves both the enabled check and
                // the submit, while the detail is read only when the button is clicked.
                String reason = (String) ((ValueHolder) a[2]).getValue();
                Action submit = new Action() {
                    @Override
                    public Object invoke() {
                        viewModel.submitReport(JsonUtils.optString((JSONObject) a[4], "id", ""), reason, (String) ((ValueHolder) a[3]).getValue(), (Action) a[1]);
                        return Unit.INSTANCE;
                    }
                };
                // The button is enabled only when the view model is not busy and the reason is
                // non-empty, so a null or empty reason keeps it disabled.
                IconFactory.iconButton(submit, null, !viewModel.isBusy() && reason != null && !reason.isEmpty(), null, null, null,
                        new ContentLambda(7, viewModel), (vw0) composer, 0, 0);
                break;
            }
            case 2:
                SocialUiKt.drawPostActions((JSONObject) a[0], (Action) a[1], (Action) a[2], (Action) a[3], (Modifier) a[4], (Composer) composer,
                        CoroutineLauncher.updateChangedFlags((Integer) a[5] | 1));
                break;
            default:
                IconFactory.iconButton((Action) a[0], null, true, null, null, null, new NodeContent(null, "\u5173\u95ed"), (vw0) composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
