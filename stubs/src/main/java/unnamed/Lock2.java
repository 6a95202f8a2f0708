package unnamed;

// Stands in for Compose's IntObjectMap (androidx.collection), keyed by packed ids.
public class Lock2 extends java.util.HashMap<Integer, Object> {
    public void put(int key, Object value) {
        super.put(key, value);
    }
}
