package unnamed;

import org.json.JSONObject;

/**
 * Reruns OrderPageKt.OrderCard (kind 2), AccountSettings (5) or MainList (6) with the arguments of
 * the call; kinds 1 and 3 are the confirm buttons of a post card's block-author and delete-post
 * dialogs.
 */
public final class RecomposeLambda implements Function2 {
    final Object first;
    final Object second;
    final Object third;
    final int changed;
    final int kind;

    public RecomposeLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /** A dialog's confirm button: the view model, the post (or author id) and the dialog's flag. */
    public RecomposeLambda(ViewModel viewModel, Object target, ValueHolder visible, int kind) {
        this(viewModel, target, visible, 0, kind);
    }

    @Override
    public Object invoke(Object c, Object ignored) {
        Composer composer = (Composer) c;
        int flags = CoroutineLauncher.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
                OrderPageKt.OrderCard((JSONObject) first, (ViewModel) second, (Feature) third, composer, flags);
                break;
            case 5:
                OrderPageKt.AccountSettings((ViewModel) first, (Feature) second, (Action) third, composer, flags);
                break;
            case 6:
                OrderPageKt.MainList((ViewModel) first, (Feature) second, (ListState) third, composer, flags);
                break;
            default:
                String id = kind == 3 ? JsonUtils.getString((JSONObject) second, "id", "") : (String) second;
                Action action = new FriendActionLambda((AccountViewModel) first, id, kind == 3 ? 5 : 6);
                OrderUi.button(composer, "\u786e\u5b9a", true, OrderUi.closeThen((ValueHolder) third, action));
        }
        return Unit.INSTANCE;
    }
}
