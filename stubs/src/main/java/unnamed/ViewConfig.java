package unnamed;

// Stands in for Compose's ViewConfiguration: the minimum touch target (48 x 48 dp, packed as a DpSize).
public class ViewConfig {
    public long touchTargetSize() {
        return Offset.pack(48f, 48f);
    }
}
