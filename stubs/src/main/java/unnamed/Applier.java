package unnamed;

/** Stands in for a small factory object chosen by kind (a composition local's default factory). */
public class Applier {
    public final int kind;

    public Applier(int kind) {
        this.kind = kind;
    }
}
