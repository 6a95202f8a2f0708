package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** The profile's own posts: newest first, each a card of its author, text and counts that opens on click. */
public final class PostWidgets {
    public static List sortedByField(String field, List posts) {
        List<JSONObject> sorted = new ArrayList<>((List<JSONObject>) posts);
        sorted.sort((a, b) -> b.optString(field).compareTo(a.optString(field)));
        return sorted;
    }

    /** A clickable card holding ReviewCardLambda's compact post row (the first image as thumbnail, the product as caption). */
    public static void postCard(JSONObject post, Action onClick, vw0 composer, int changed) {
        List images = SocialUiKt.parseImageUrls(post);
        Painter2.card(null, onClick, 0.0F, new ReviewCardLambda(images.isEmpty() ? "" : (String) images.get(0),
                post.optString("productName", ""), post, post.optJSONObject("author")), composer, 0, 0);
    }
}
