package unnamed;

// Stands in for Compose's Modifier.Node (obfuscated): c kind set, d aggregate child kinds, k child, a delegating node, s attached, o pending update.
public class wn1 {
    public int c;
    public int d;
    public wn1 k;
    public wn1 a;
    public boolean s;
    public boolean o;

    public void N() {
    }
}
