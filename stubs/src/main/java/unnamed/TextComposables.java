package unnamed;

// Stands in for material's Text under another holder (ResponseCloser.text).
public final class TextComposables extends ResponseCloser {
    private TextComposables() {
        super(0, null);
    }
}
