package unnamed;

// Stand-in for a Compose modifier node that runs a Feature on its layout (obfuscated name).
public class v40 extends wn1 {
    public Feature v;

    // Called when the Feature changes; the stand-in lays nothing out, so there is nothing to redo.
    public void P0() {
    }
}
