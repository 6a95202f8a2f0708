/*
 * Fills the publish-share lazy list with two keyed items: the share form, drawn by
 * ShareTopicContent from the shared states, and a publish button. The button's enabled check and
 * its click both read the topic, text, product slug and picked-image states that the form writes.
 */
package unnamed;

import java.util.List;

/** The publish-share list: the form (topic, product, text, images), then the publish button. */
public final class ProductPickerFeature implements Feature {
    private final ValueHolder category;
    private final ViewModel viewModel;
    private final ValueHolder dialogVisible;
    private final String summary;
    private final ValueHolder query;
    private final LauncherHolder launcher;
    private final ValueHolder pickedImages;
    private final ValueHolder selectedSlug;
    private final Action onDone;

    public ProductPickerFeature(ValueHolder category, ViewModel viewModel, ValueHolder dialogVisible, String summary, ValueHolder query, LauncherHolder launcher,
            ValueHolder pickedImages, ValueHolder selectedSlug, Action onDone) {
        this.category = category;
        this.viewModel = viewModel;
        this.dialogVisible = dialogVisible;
        this.summary = summary;
        this.query = query;
        this.launcher = launcher;
        this.pickedImages = pickedImages;
        this.selectedSlug = selectedSlug;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        // The fixed keys "form" and "publish" keep both items' state tied to them across
        // recompositions.
        list.item("form", new ShareTopicContent(category, viewModel, dialogVisible, summary, query, launcher, pickedImages));
        list.item("publish", (Function2) (composer, changed) -> {
            // A product post (a review) must name its product; a training post names none.
            boolean product = "product".equals(category.getValue());
            // The slug is taken from state only on the "product" topic; other topics always
            // publish with "".
            String slug = product ? (String) selectedSlug.getValue() : "";
            // The cast requires the query state to hold a String.
            String text = (String) query.getValue();
            Composer c = (Composer) composer;
            LayoutNode node = c.emit(null);
            node.text = "\u53d1\u5e03\u5206\u4eab";
            // With the product topic, text "hi" and slug "", the button is disabled. With a
            // training topic and the same text, it is enabled unless the view model is busy.
            node.enabled = !viewModel.isBusy() && !StringOps.isBlank(text) && !(product && StringOps.isBlank(slug));
            // Text and slug are captured at composition, while the picked images are read at click
            // time; onDone is passed on to publishPost.
            node.onClick = (kotlin.jvm.functions.Function0<Object>) () -> {
                viewModel.publishPost(text, (List) pickedImages.getValue(), slug, onDone);
                return Unit.INSTANCE;
            };
            c.endNode();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
