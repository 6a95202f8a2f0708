package unnamed;

// Stand-in for a kotlinx.coroutines flow value.
public interface FlowValue {
}
