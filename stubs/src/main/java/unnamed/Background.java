package unnamed;

// Stands in for Compose's Brush as a decoration argument (no members are called).
public class Background {
}
