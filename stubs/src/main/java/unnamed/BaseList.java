package unnamed;

// Stand-in for kotlin AbstractList; hands on to the stdlib class.
public abstract class BaseList extends kotlin.collections.AbstractList<Object> {
    public BaseList(int unused) {
    }
}
