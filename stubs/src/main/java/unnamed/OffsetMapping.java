package unnamed;

// Stands in for Compose's OffsetMapping (identity unless a visual transformation maps offsets).
public class OffsetMapping {
    public int transformedToOriginal(int offset) {
        return offset;
    }

    public int originalToTransformed(int offset) {
        return offset;
    }
}
