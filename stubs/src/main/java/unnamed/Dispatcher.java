package unnamed;

// Stand-in for a kotlinx.coroutines dispatcher object held by ThreadPools; also Compose's applier as inlined runtime code sets it (session, active, its owner's pending node changes).
public class Dispatcher {
    public Session session;
    public boolean active = true;
    public final Owner owner = new Owner();

    public void setEnabled(boolean enabled) {
        active = enabled;
    }

    public static class Owner {
        public final java.util.List<Object> nodes = new java.util.ArrayList<>();
    }
}
