package unnamed;

/** The load effect of a paged list's footer: the next page of the rider's comments (kind 2) or of the community feed (kind 7). */
public final class SettingsActionContinuation implements Function2 {
    private final int kind;
    private final SettingsViewModel model;

    public SettingsActionContinuation(int kind, SettingsViewModel model, Object continuation) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 7) {
            model.loadFeed(false);
        } else {
            model.loadComments(false);
        }
        return Unit.INSTANCE;
    }
}
