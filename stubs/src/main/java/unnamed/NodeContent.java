package unnamed;

// Stands in for a slot lambda showing one icon (vector by name) or one label text.
public final class NodeContent implements Function2 {
    final String image;
    final String text;

    public NodeContent(String image, String text) {
        this.image = image;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(null);
        node.image = image;
        node.text = text;
        c.endNode();
        return Unit.INSTANCE;
    }
}
