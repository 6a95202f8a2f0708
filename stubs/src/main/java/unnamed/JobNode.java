package unnamed;

/** Stands in for kotlinx.coroutines' ChildJob. */
public interface JobNode {
}
