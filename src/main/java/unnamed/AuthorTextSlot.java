package unnamed;

import org.json.JSONObject;

/** The post author's name as a dialog's title (kind 5) or text (kind 6). */
public final class AuthorTextSlot implements Function2 {
    final JSONObject author;

    public AuthorTextSlot(JSONObject author, int kind) {
        this.author = author;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        OrderUi.text((Composer) composer, JsonUtils.getString(author, "nickname", JsonUtils.getString(author, "name", "")));
        return Unit.INSTANCE;
    }
}
