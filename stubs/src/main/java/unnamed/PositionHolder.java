package unnamed;

// Stand-in for a holder of a position in time.
public class PositionHolder {
    public long position;

    public void setPosition(long position) {
        this.position = position;
    }
}
