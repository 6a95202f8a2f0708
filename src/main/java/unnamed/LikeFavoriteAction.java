/*
 * Action that records a like (variant 0) or a favorite (any other variant) for the item's "id"
 * string through the ViewModel, passing "" as the fallback when the id is read.
 */
package unnamed;

import org.json.JSONObject;

public final class LikeFavoriteAction implements Action {
    public final int variant;
    public final ViewModel viewModel;
    public final JSONObject item;

    public LikeFavoriteAction(ViewModel viewModel, JSONObject item, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object run() {
        switch (this.variant) {
            case 0:
                this.viewModel.recordAction(JsonFields.getString(this.item, "id", ""), "like");
                return Unit.INSTANCE;
            default:
                this.viewModel.recordAction(JsonFields.getString(this.item, "id", ""), "favorite");
                return Unit.INSTANCE;
        }
    }
}
