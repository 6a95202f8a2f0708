package unnamed;

// Stands in for Compose's TextStyle (obfuscated name).
public class py2 extends UserInfo {
    public py2(String name) {
        super(name);
    }
}
