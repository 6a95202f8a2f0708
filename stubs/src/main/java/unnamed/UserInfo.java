package unnamed;

/** TextStyle under the name the typography and some callers use; name says which style it is. */
public class UserInfo extends TextStyle {
    public final String name;

    public UserInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
