package unnamed;

// Stands in for Compose's PointerIconService.
public interface PointerIconHolder {
}
