package unnamed;

/** Stands in for Compose's SubcomposeSlotReusePolicy. */
public interface SlotPolicy {
}
