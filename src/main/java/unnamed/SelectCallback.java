/*
 * Implements both callback interfaces; invoke delegates to a, so either entry point hands the
 * stored address to onSelect.
 */
package unnamed;

import org.json.JSONObject;

/** An address card's select button: hands the address to onSelect. */
public final class SelectCallback implements nv0, Action {
    public final Object onSelect;
    public final JSONObject address;

    public SelectCallback(Object onSelect, JSONObject address, int i) {
        this.onSelect = onSelect;
        this.address = address;
    }

    @Override
    public Object a() {
        Composer.call(onSelect, address);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return a();
    }
}
