package unnamed;

import org.json.JSONObject;

/**
 * An address row's click at checkout: it becomes the selected address, its recipient, phone and
 * region fill the order's states, and onSelect gets the address.
 */
public final class SelectionClick implements Action {
    public final JSONObject address;
    public final kk onSelect;
    public final Config config;
    public final ValueHolder selected;
    public final ValueHolder name;
    public final ValueHolder phone;
    public final ValueHolder region;

    public SelectionClick(JSONObject address, kk onSelect, Config config, ValueHolder selected, ValueHolder name, ValueHolder phone, ValueHolder region, int i) {
        this.address = address;
        this.onSelect = onSelect;
        this.config = config;
        this.selected = selected;
        this.name = name;
        this.phone = phone;
        this.region = region;
    }

    @Override
    public Object invoke() {
        selected.setValue(JsonUtils.optString(address, "id", ""));
        name.setValue(JsonUtils.optString(address, "recipientName", ""));
        phone.setValue(JsonUtils.optString(address, "phone", ""));
        region.setValue(JsonUtils.optString(address, "region", ""));
        onSelect.invoke(address);
        return Unit.INSTANCE;
    }
}
