package unnamed;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

// Stands in for okhttp's RealConnection: its route, socket, calls and idle time.
public class PooledConnection {
    public Route route;
    public Socket socket;
    public final List<Object> calls = new ArrayList<>();
    public long idleAtNanos = Long.MAX_VALUE;
    public boolean noNewExchanges;
    public DelegatingSource source;

    public void markFailed() {
        noNewExchanges = true;
    }

    // Stands in for okhttp's Route: the address it connects to.
    public static class Route {
        public Object address;
    }
}
