package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** The profile's own posts: newest first, each a card of its text and counts that opens on click. */
public final class PostWidgets {
    public static List sortedByField(String field, List posts) {
        List<JSONObject> sorted = new ArrayList<>((List<JSONObject>) posts);
        sorted.sort((a, b) -> b.optString(field).compareTo(a.optString(field)));
        return sorted;
    }

    public static void postCard(JSONObject post, Action onClick, vw0 composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode card = c.emit(null);
        card.onClick = onClick;
        ResponseCloser.text(post.optString("content", ""), null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, c, 0, 0, 0);
        ResponseCloser.text(StringOps.take(10, post.optString("createdAt", "")) + "  赞 " + post.optInt("likeCount") + "  \u8bc4\u8bba " + post.optInt("replyCount"),
                null, ColorTokens.mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        c.endNode();
    }
}
