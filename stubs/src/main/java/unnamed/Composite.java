package unnamed;

// Stands in for a Compose runtime object inlined code only saves and restores.
public class Composite {
}
