package unnamed;

import org.json.JSONObject;

/**
 * A checkout row's click (AddressListItemLambda): the row's id (an address) or, for kind 1, its
 * method becomes the selected value, then onSelect gets the row.
 */
public final class SelectionClick implements Action {
    public final JSONObject row;
    public final kk onSelect;
    public final ValueHolder selected;
    public final String key;

    public SelectionClick(JSONObject row, kk onSelect, Config config, ValueHolder selected, ValueHolder second, ValueHolder third, ValueHolder fourth, int kind) {
        this.row = row;
        this.onSelect = onSelect;
        this.selected = selected;
        this.key = kind == 1 ? "method" : "id";
    }

    @Override
    public Object invoke() {
        selected.setValue(JsonUtils.optString(row, key, ""));
        onSelect.invoke(row);
        return Unit.INSTANCE;
    }
}
