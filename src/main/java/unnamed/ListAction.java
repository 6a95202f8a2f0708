/*
 * Adds one lazy-list item per product, keyed by its slug. Each row shows the model and the name,
 * is marked selected when its slug equals the shared selected-slug holder, and on a click writes
 * its slug into that holder and sets the dialog holder to false.
 */
package unnamed;

import org.json.JSONObject;

/** The product picker's list: one row per product; a tap selects the product's slug and closes the dialog. */
public final class ListAction implements Feature {
    private final AccountViewModel viewModel;
    private final ValueHolder selectedSlug;
    private final ValueHolder dialogVisible;

    public ListAction(AccountViewModel viewModel, ValueHolder selectedSlug, ValueHolder dialogVisible, int kind) {
        this.viewModel = viewModel;
        this.selectedSlug = selectedSlug;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object o : viewModel.products()) {
            JSONObject product = (JSONObject) o;
            // A product without a slug gets "", which is also its row key, so every slugless
            // product gets the same key.
            String slug = JsonUtils.optString(product, "slug", "");
            ((LazyListScope) scope).item(slug, (Function2) (composer, changed) -> {
                LayoutNode row = CommonWidgets.leaf((vw0) composer, null,
                        JsonUtils.optString(product, "model", "") + " \u00b7 " + JsonUtils.optString(product, "name", ""));
                // The holder is read as the row is composed, so the highlight follows whichever
                // slug was chosen last.
                row.selected = slug.equals(selectedSlug.getValue());
                row.onClick = new Action() {
                    @Override
                    public Object invoke() {
                        // The slug is written before the dialog closes, so the choice is already
                        // in place when the picker goes away.
                        selectedSlug.setValue(slug);
                        dialogVisible.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                };
                ((Composer) composer).endNode();
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
