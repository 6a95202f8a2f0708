package unnamed;

// Stands in for a composable lambda (composer, changed) handed to a slot.
public interface ComposableContent extends Function2 {
}
