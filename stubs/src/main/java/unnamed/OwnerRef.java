package unnamed;

/** Stands in for a saved local of a suspended call (the owner it waits on). */
public class OwnerRef {
}
