package unnamed;

/** Open the account centre on a tab. */
public final class OpenTab {
    public final Tab tab;

    public OpenTab(Tab tab) {
        this.tab = tab;
    }
}
