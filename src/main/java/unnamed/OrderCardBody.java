package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * A community post card's body: the author (with follow, or delete for one's own post), the text,
 * the images (a tap opens the gallery there) and the menu button.
 */
public final class OrderCardBody implements TriFunction, Function2 {
    final JSONObject post;
    final Feature onNavigate;
    final List images;
    final ValueHolder previewIndex;
    final ViewModel viewModel;
    final JSONObject author;
    final String authorId;
    final boolean isOwnPost;
    final ValueHolder postDialog;
    final ValueHolder menu;
    final boolean followed;

    public OrderCardBody(JSONObject post, Feature onNavigate, List images, ValueHolder previewIndex, ViewModel viewModel, JSONObject author,
            String authorId, boolean isOwnPost, ValueHolder postDialog, ValueHolder menu, boolean followed) {
        this.post = post;
        this.onNavigate = onNavigate;
        this.images = images;
        this.previewIndex = previewIndex;
        this.viewModel = viewModel;
        this.author = author;
        this.authorId = authorId;
        this.isOwnPost = isOwnPost;
        this.postDialog = postDialog;
        this.menu = menu;
        this.followed = followed;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        return invoke(c, changed);
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        OrderUi.text(composer, JsonUtils.getString(author, "nickname", JsonUtils.getString(author, "name", "")));
        if (isOwnPost) {
            OrderUi.button(composer, "删除", true, new StateSetAction(postDialog, Boolean.TRUE));
        } else {
            OrderUi.button(composer, followed ? "已关注" : "关注", !followed, new FriendActionLambda(viewModel, authorId, 0));
            OrderUi.button(composer, "···", true, new StateSetAction(menu, Boolean.TRUE));
        }
        OrderUi.text(composer, JsonUtils.getString(post, "content", ""));
        for (int i = 0; i < images.size(); i++) {
            LayoutNode image = composer.emit(null);
            image.image = String.valueOf(images.get(i));
            image.onClick = new StateSetAction(previewIndex, i);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
