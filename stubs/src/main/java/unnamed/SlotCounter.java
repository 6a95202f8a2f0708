package unnamed;

// Stands in for the Compose runtime holder of a slot counter (a 4-bit owner tag at bit 27 and a count).
public class SlotCounter {
    public final StateCounter counter = new StateCounter();
}
