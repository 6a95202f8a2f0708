package unnamed;

/** Stands in for the state an optional modifier reads. */
public class ModifierState {
}
