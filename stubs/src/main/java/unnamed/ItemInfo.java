package unnamed;

// Stands in for a Compose item handed to item lambdas (a list or palette entry); a palette swatch reads its colour.
public class ItemInfo {
    public final long color;

    public ItemInfo(long color) {
        this.color = color;
    }
}
