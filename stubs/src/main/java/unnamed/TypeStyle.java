package unnamed;

// Stands in for Compose's TextStyle as the app theme holds its title and subtitle styles.
public class TypeStyle extends TextAppearance {
    public TypeStyle(String name) {
        super(name);
    }
}
