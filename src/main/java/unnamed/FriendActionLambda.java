/*
 * Packages one of eight account actions as a no-argument Action bound to an AccountViewModel and
 * an id. The type fixed at construction selects which view-model call invoke makes with the stored
 * id. invoke always returns the unit value, and cases 0 and 6 do their work by launching a task in
 * the view model's scope.
 */
package unnamed;

public final class FriendActionLambda implements Action {
    /**
     * 0 launches FollowRiderTask, 1 and 2 set agreement state to "cancel" or "receive", 3 and 4
     * send "like" or "favorite", 5 removes, 6 launches AccountActionTask, and any other value
     * reports.
     */
    public final int type;
    public final AccountViewModel viewModel;
    public final String id;

    public FriendActionLambda(AccountViewModel accountViewModel, String str, int i) {
        this.type = i;
        this.viewModel = accountViewModel;
        this.id = str;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        String str = this.id;
        AccountViewModel accountViewModel = this.viewModel;
        switch (i) {
            case 0:
                // With no current user, only a fixed message is shown and nothing is launched.
                // With a user but a blank id, nothing happens at all.
                String currentUserId = accountViewModel.currentUserId();
                if (currentUserId == null) {
                    accountViewModel.showMessage("\u8bf7\u5148\u767b\u5f55\u540e\u5173\u6ce8\u9a91\u53cb\u3002");
                    break;
                } else if (!StringOps.isBlank(str)) {
                    // The task receives both the id and the current user id.
                    CoroutineLauncher.launch(Painter2.scopeOf(accountViewModel), null, new FollowRiderTask(accountViewModel, null, str, currentUserId), 3);
                    break;
                }
                break;
            case 1:
                AccountViewModel.agreementState(accountViewModel, str, "cancel");
                break;
            case 2:
                AccountViewModel.agreementState(accountViewModel, str, "receive");
                break;
            case 3:
                accountViewModel.updateAction(str, "like");
                break;
            case 4:
                accountViewModel.updateAction(str, "favorite");
                break;
            case 5:
                accountViewModel.removeItem(str);
                break;
            case 6:
                // As in case 0, a blank id launches nothing.
                if (!StringOps.isBlank(str)) {
                    CoroutineLauncher.launch(Painter2.scopeOf(accountViewModel), null, new AccountActionTask(2, accountViewModel, null, str), 3);
                    break;
                }
                break;
            // Every type outside 0 to 6 lands here, negative values included.
            default:
                accountViewModel.reportItem(str);
                break;
        }
        return unit;
    }
}
