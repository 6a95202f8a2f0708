package unnamed;

/** Stands in for the bounds a pointer action is given. */
public class ActionBounds {
}
