/*
 * Draws one post inside a movable group keyed by the post's id. Inside it, two replace groups
 * separate the own-post and other-post buttons and the note for a post held in review. One open
 * action is shared by the text button and the reply slot, and each image writes its index into
 * previewIndex. Both invoke overloads draw the same card.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * A community post card's body: the author (with follow, or delete for one's own post), the text,
 * the images (a tap opens the gallery there), the menu button, and like / reply / favourite; the text
 * and reply open the post's detail. A post held for moderation says so.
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

    /**
     * This is the three-argument form used by card content slots; it drops the scope.
     */
    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        return invoke(c, changed);
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // Each post's nodes are its own, wherever the post moves in the list.
        composer.startMovableGroup(0, JsonUtils.getString(post, "id", ""));
        OrderUi.text(composer, JsonUtils.getString(author, "nickname", JsonUtils.getString(author, "name", "")));
        // The group key follows the branch (1 for one's own post, 0 otherwise), so switching
        // branches replaces these buttons instead of reusing the other branch's nodes.
        composer.startReplaceGroup(isOwnPost ? 1 : 0);
        if (isOwnPost) {
            OrderUi.button(composer, "删除", true, new StateSetAction(postDialog, Boolean.TRUE));
        } else {
            // Once the author is followed, the button shows the followed label and is disabled.
            OrderUi.button(composer, followed ? "已关注" : "关注", !followed, new FriendActionLambda(viewModel, authorId, 0));
            OrderUi.button(composer, "···", true, new StateSetAction(menu, Boolean.TRUE));
        }
        // This closes the replace group opened above; each start must be matched by an endGroup,
        // or the composer's group nesting goes wrong.
        composer.endGroup(false);
        // Only the exact status "review" shows the note; a missing status reads as "" and shows
        // nothing.
        boolean held = "review".equals(JsonUtils.getString(post, "status", ""));
        composer.startReplaceGroup(held ? 1 : 0);
        if (held) {
            OrderUi.text(composer, "\u5ba1\u6838\u4e2d");
        }
        composer.endGroup(false);
        // The action is built once so the text and the reply both open the same detail; the post's
        // id is read when the action is clicked.
        Action open = new Action() {
            @Override
            public Object invoke() {
                return onNavigate.invoke(new Navigate(new ShareDetail(JsonUtils.getString(post, "id", ""))));
            }
        };
        OrderUi.button(composer, JsonUtils.getString(post, "content", ""), true, open);
        // Each image gets its own node, and a tap stores that image's index, so tapping the third
        // image sets previewIndex to 2.
        for (int i = 0; i < images.size(); i++) {
            LayoutNode image = composer.emit(null);
            image.image = String.valueOf(images.get(i));
            image.onClick = new StateSetAction(previewIndex, i);
            composer.endNode();
        }
        // New LikeFavoriteAction objects of kind 0 and kind 1 are built on each composition and
        // passed on either side of the shared open action.
        SocialUiKt.drawPostActions(post, new LikeFavoriteAction(viewModel, post, 0), open, new LikeFavoriteAction(viewModel, post, 1), Colors.INSTANCE, composer, 0);
        // This closes the movable group opened at the start of the card.
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
