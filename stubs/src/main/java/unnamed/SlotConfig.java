package unnamed;

// Stands in for a slot composable's configuration argument (no members are called).
public class SlotConfig {
}
