package unnamed;

// Stands in for a text presenter whose host keeps the font metrics state.
public class Presenter {
    public Host host;

    public static class Host {
        public Object metricsState;
    }
}
