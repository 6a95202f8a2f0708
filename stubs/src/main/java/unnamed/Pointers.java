package unnamed;

/** Stands in for the pointer state a pointer action sets the mode of. */
public class Pointers {
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
