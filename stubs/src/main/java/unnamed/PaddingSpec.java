package unnamed;

// Stands in for Compose's PaddingValues under another name; see PaddingSet.
public final class PaddingSpec extends PaddingSet implements dz1 {
    public PaddingSpec(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
