package unnamed;

// Stands in for an atomic int counter.
public class AtomicCounter extends java.util.concurrent.atomic.AtomicInteger {
}
