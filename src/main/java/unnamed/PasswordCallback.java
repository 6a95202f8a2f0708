package unnamed;

import java.util.List;
import org.json.JSONObject;

/**
 * The comment sheet's mention list (four arguments): each rider, tapped, adds "@nickname " to the comment and closes the panel.
 * Kind 5: a text field's input-session effect, which has nothing to keep in step here.
 */
public final class PasswordCallback implements kotlin.jvm.functions.Function1 {
    private final List friends;
    private final StateHolder text;
    private final StateHolder panel;

    public PasswordCallback(List friends, StateHolder text, StateHolder panel, FocusRequester focusRequester) {
        this.friends = friends;
        this.text = text;
        this.panel = panel;
    }

    public PasswordCallback(Object session, Object controller, Object scope, Object insets, int kind) {
        this(null, null, null, null);
    }

    @Override
    public Object invoke(Object scope) {
        if (friends == null) {
            return (DisposableHandle) () -> {
            };
        }
        LazyListScope list = (LazyListScope) scope;
        for (Object friend : friends) {
            String name = JsonFields.optString((JSONObject) friend, "nickname", "");
            list.item(null, (Function2) (composer, changed) -> {
                ComposableSingletons.textButton((Composer) composer, "@" + name, (kotlin.jvm.functions.Function0<Object>) () -> {
                    ((ValueHolder) text).setValue(SocialUiKt.truncateText((Text) text.getValue(), "@" + name + " "));
                    ((ValueHolder) panel).setValue("");
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
