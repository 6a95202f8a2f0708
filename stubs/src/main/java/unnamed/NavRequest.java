package unnamed;

// Stands in for a navigation request: the target and its path.
public class NavRequest {
    public final Target target;

    public NavRequest(Target target) {
        this.target = target;
    }

    public static class Target {
        public final String path;

        public Target(String path) {
            this.path = path;
        }
    }
}
