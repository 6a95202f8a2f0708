package unnamed;

// Stands in for material3's ButtonDefaults object under another name (ButtonStyles is it).
public interface ButtonStyleSet {
}
