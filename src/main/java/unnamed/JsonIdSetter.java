/*
 * Action that copies one string field of a JSON object into a value holder. Kinds 0 and 1 both
 * read "id" and every other kind reads "productSlug", with an empty string passed to
 * JsonFields.optString as the fallback. Each call returns Unit.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonIdSetter implements Action {
    public final int kind;
    public final JSONObject json;
    public final ValueHolder state;

    public JsonIdSetter(JSONObject json, ValueHolder state, int kind) {
        this.kind = kind;
        this.json = json;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueHolder state = this.state;
        JSONObject json = this.json;
        switch (kind) {
            case 0:
                String value = JsonFields.optString(json, "id", "");
                state.setValue(value);
                return unit;
            case 1:
                String value2 = JsonFields.optString(json, "id", "");
                state.setValue(value2);
                return unit;
            default:
                String value3 = JsonFields.optString(json, "productSlug", "");
                state.setValue(value3);
                return unit;
        }
    }
}
