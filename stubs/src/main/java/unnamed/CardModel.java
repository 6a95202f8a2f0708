package unnamed;

// Stands in for a card composable's first argument (no members are called).
public class CardModel {
}
