package unnamed;

// Stands in for Compose's PaddingValues under another name; see PaddingSet.
public final class Padding extends PaddingSet implements dz1 {
    public Padding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
