/*
 * Fills the community page's lazy list from the view model when invoke runs: one leading row,
 * keyed "stats", draws the viewer's counters and gets onOpen for their clicks, then one row
 * follows per activity entry.
 */
package unnamed;

import org.json.JSONObject;

/** The community page's list (kind 4, the only one written): the viewer's counters, then each activity entry. */
public final class FollowButtonAction implements Feature {
    private final ViewModel viewModel;
    private final Feature onOpen;

    public FollowButtonAction(ViewModel viewModel, Feature onOpen, int kind) {
        this.viewModel = viewModel;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        list.item("stats", (Function2) (composer, changed) -> {
            SocialUiKt.drawUserStats(viewModel.communityStats(), onOpen, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // Each entry gets no key and is cast to JSONObject only inside its row's draw call, when
        // that row is composed.
        for (Object entry : viewModel.communityActivity()) {
            list.item(null, (Function2) (composer, changed) -> {
                SocialUiKt.drawActivityItem((JSONObject) entry, (Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
