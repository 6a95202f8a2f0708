package unnamed;

// Stands in for material's CardColors (no members are called).
public class CardOptions {
}
