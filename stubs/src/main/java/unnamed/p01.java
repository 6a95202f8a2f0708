package unnamed;

// Stands in for Compose's PointerHoverIcon Modifier.Node (obfuscated): its icon (u), bounds expansion (t) and whether hovered (v).
public class p01 extends ModifierNode {
    public xd u;
    public ti0 t;
    public boolean v;

    // Shows the icon again; no pointer icon is shown here.
    public void Q0() {
    }
}
