package unnamed;

// Stands in for Compose's TextStyle under another name.
public class TextStyleSpec extends UserInfo {
    public TextStyleSpec(String name) {
        super(name);
    }
}
