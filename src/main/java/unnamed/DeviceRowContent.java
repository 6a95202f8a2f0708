package unnamed;

import org.json.JSONObject;

/** A selectable list row's content: the item's name, marked when it is the selected one. */
public final class DeviceRowContent implements TriFunction {
    public final boolean selected;
    public final ReviewItem selectedId;
    public final JSONObject item;

    public DeviceRowContent(boolean selected, ReviewItem selectedId, JSONObject item) {
        this.selected = selected;
        this.selectedId = selectedId;
        this.item = item;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(null);
        node.text = JsonUtils.optString(item, "name", JsonUtils.optString(item, "title", ""));
        node.selected = selected;
        c.endNode();
        return Unit.INSTANCE;
    }
}
