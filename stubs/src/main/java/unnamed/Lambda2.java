package unnamed;

// Stand-in for kotlin Function2 under another name; see Function2.
public interface Lambda2 extends Function2 {
}
