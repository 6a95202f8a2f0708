package unnamed;

// Stands in for kotlinx's FlowCollector as generated code calls it (the continuation first).
public interface FlowEmitter {
    Object emit(Object continuation, Object value);
}
