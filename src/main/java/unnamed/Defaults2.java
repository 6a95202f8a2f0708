package unnamed;

public abstract class Defaults2 {
    /**
     * INITIAL_INDEX is assigned in the static block, so it is not a compile-time constant, and
     * reading it triggers that block.
     */
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
        // Reading oy.h makes sure oy is initialized together with this class.
        int i = oy.h;
    }
}
