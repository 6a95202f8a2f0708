package unnamed;

// Stands in for Compose's TextStyle under another name.
public class TextAppearance extends UserInfo {
    public TextAppearance(String name) {
        super(name);
    }
}
