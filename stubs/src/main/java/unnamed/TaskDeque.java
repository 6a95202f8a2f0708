package unnamed;

/** Stands in for kotlin's ArrayDeque of tasks. */
public class TaskDeque extends java.util.ArrayDeque<Object> {
}
