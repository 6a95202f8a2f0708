/*
 * Composes two text nodes in order, the author's nickname and then the item's content. Each is
 * read with a default of "", so a missing key still emits an empty text node.
 */
package unnamed;

import org.json.JSONObject;

/** A post card's content: the author's nickname, then the post's text. */
public final class AuthorCardContent implements TriFunction {
    public final JSONObject author;
    public final JSONObject item;
    public final ReviewItem selectedId;
    public final int kind;

    public AuthorCardContent(JSONObject author, JSONObject item, ReviewItem selectedId, int kind) {
        this.author = author;
        this.item = item;
        this.selectedId = selectedId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The composer argument is cast to Composer, and the scope and changed arguments are not
        // read.
        Composer c = (Composer) composer;
        ResponseCloser.text(JsonUtils.optString(author, "nickname", ""), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        ResponseCloser.text(JsonUtils.optString(item, "content", ""), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
