package unnamed;

// Stands in for a Compose runtime slot marked by a 4-bit tag in its counter.
public class Slot {
    public int tag;
}
