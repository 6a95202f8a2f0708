package unnamed;

// Stands in for material's Shape as a card argument (no members are called).
public class CardShape {
}
