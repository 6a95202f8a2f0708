package unnamed;

/** Composer under its obfuscated name (Composer extends it): the short names forward to Composer's members. */
public abstract class vw0 extends Canvas2 {
    public boolean O(int flags, boolean changed) {
        return shouldExecute(flags, changed);
    }

    public void R() {
        skipToGroupEnd();
    }

    public void W(int key) {
        startReplaceGroup(key);
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    public void Z() {
        startReusableNode();
    }

    public void j0() {
        useNode();
    }

    public void l(Object factory) {
        createNode(factory);
    }

    public Object L() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }
}
