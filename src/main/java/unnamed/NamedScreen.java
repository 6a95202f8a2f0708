package unnamed;

/** A screen titled by name (a tab's own screen). */
public class NamedScreen extends Screen {
    public final Title screen;

    public NamedScreen(String name) {
        this.screen = new Title(name);
    }

    public static class Title {
        public final String name;

        public Title(String name) {
            this.name = name;
        }
    }
}
