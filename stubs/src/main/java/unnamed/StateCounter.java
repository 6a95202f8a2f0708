package unnamed;

// Stands in for a Compose runtime type (named StateCounter here) that callers only declare or cast to.
public class StateCounter extends java.util.concurrent.atomic.AtomicInteger {
}
