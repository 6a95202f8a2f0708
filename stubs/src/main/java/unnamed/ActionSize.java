package unnamed;

/** Stands in for the size a pointer action is given. */
public class ActionSize {
}
