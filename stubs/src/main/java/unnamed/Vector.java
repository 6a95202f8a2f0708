package unnamed;

// Stands in for Compose's bring-into-view request queue (a MutableVector of Wrapper).
public class Vector {
    public final Holder<Wrapper> items = new Holder<>(new Wrapper[16]);
    public final Holder<Wrapper> holder = items;

    public Vector(int unused) {
    }
}
