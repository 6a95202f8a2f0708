package unnamed;

import org.json.JSONObject;

/** A post's text (kind 0) or comment button (kind 1): hands the post to the open callback. */
public final class ContentActionLambda implements Action {
    public final Feature onOpen;
    public final JSONObject post;
    public final int kind;

    public ContentActionLambda(Feature onOpen, JSONObject post, int kind) {
        this.onOpen = onOpen;
        this.post = post;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onOpen.invoke(post);
        return Unit.INSTANCE;
    }
}
