package unnamed;

import org.json.JSONObject;

/** A selectable list row's content, marked when it is the selected one: the row the item carries (a device's own), else its name. */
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
        node.selected = selected;
        if (item.opt("row") != null) {
            Composer.call(item.opt("row"), c, 0);
        } else {
            node.text = JsonUtils.optString(item, "name", JsonUtils.optString(item, "title", ""));
        }
        c.endNode();
        return Unit.INSTANCE;
    }
}
