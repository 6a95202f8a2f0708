/*
 * Fills the share detail's lazy list when invoked with its LazyListScope. The first item, keyed
 * "post", shows the author's nickname as a text button, the post text, the image grid and the
 * post's action row. Each visible reply follows, then a "more" item while the full reply list is
 * longer than the visible one. The list's taps write into the caller's holders: imageViewer for
 * images, replySheetVisible for replying, and replyLimit for loading more.
 */
package unnamed;

import java.util.List;
import org.json.JSONObject;

/** The share detail's list: the post (author, who opens their rider page, text, images, like/reply/favourite), its replies, then "more replies" while some are hidden. */
public final class CommentListLambda implements Feature {
    private final List replies;
    private final List visibleReplies;
    private final JSONObject post;
    private final List images;
    private final ValueHolder imageViewer;
    private final ViewModel viewModel;
    private final ValueHolder replySheetVisible;
    private final Feature onNavigate;
    private final JSONObject author;
    private final FocusState2 replyLimit;

    public CommentListLambda(List replies, List visibleReplies, JSONObject post, List images, ValueHolder imageViewer, ViewModel viewModel, String postId,
            ValueHolder replySheetVisible, Feature onNavigate, JSONObject author, FocusState2 replyLimit) {
        this.replies = replies;
        this.visibleReplies = visibleReplies;
        this.post = post;
        this.images = images;
        this.imageViewer = imageViewer;
        this.viewModel = viewModel;
        this.replySheetVisible = replySheetVisible;
        this.onNavigate = onNavigate;
        this.author = author;
        this.replyLimit = replyLimit;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        list.item("post", (Function2) (composer, changed) -> {
            Composer c = (Composer) composer;
            // Tapping the nickname hands onNavigate the author's id, or an empty string when the
            // author has none.
            ComposableSingletons.textButton(c, JsonFields.optString(author, "nickname", ""), (kotlin.jvm.functions.Function0<Object>) () -> onNavigate.invoke(JsonFields.optString(author, "id", "")));
            new NodeContent(null, JsonFields.optString(post, "content", "")).invoke(c, 0);
            Feature openImage = new Feature() {
                @Override
                public Object invoke(Object index) {
                    // index is the tapped grid position; the viewer gets the whole image list and
                    // the post's text.
                    imageViewer.setValue(new ImageViewerState(images, (Integer) index, JsonFields.optString(post, "content", "")));
                    return Unit.INSTANCE;
                }
            };
            SocialUiKt.drawImageGrid(images, Colors.INSTANCE, 0.68F, openImage, c, 0, 4);
            Action openReply = new Action() {
                @Override
                public Object invoke() {
                    replySheetVisible.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            };
            // Both LikeFavoriteAction objects share the view model and post; kind 0 is passed
            // before openReply and kind 1 after it.
            SocialUiKt.drawPostActions(post, new LikeFavoriteAction(viewModel, post, 0), openReply, new LikeFavoriteAction(viewModel, post, 1), Colors.INSTANCE, c, 0);
            return Unit.INSTANCE;
        });
        // Reply images open in the same viewer, but with empty text instead of the post's.
        KeyHandler openReplyImage = (replyImages, index) -> {
            imageViewer.setValue(new ImageViewerState((List) replyImages, (Integer) index, ""));
            return Unit.INSTANCE;
        };
        for (Object reply : visibleReplies) {
            // Reply items get a null key, while the post and "more" items use fixed keys.
            list.item(null, new ComposableLambda(JsonFields.optObject((JSONObject) reply, "author"), reply, openReplyImage, 0));
        }
        // With 45 replies and 40 visible, the button shows; once 45 are visible it disappears.
        if (replies.size() > visibleReplies.size()) {
            list.item("more", (Function2) (composer, changed) -> {
                ComposableSingletons.textButton((Composer) composer, "\u67e5\u770b\u66f4\u591a", (kotlin.jvm.functions.Function0<Object>) () -> {
                    // Each tap raises the limit by 20, for example from 40 to 60.
                    replyLimit.setIntValue(replyLimit.getIntValue() + 20);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
