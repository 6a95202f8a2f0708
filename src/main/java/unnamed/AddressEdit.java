package unnamed;

/** The address form: a saved address to edit, or null for a new one. */
public class AddressEdit extends Screen {
    public final org.json.JSONObject address;

    public AddressEdit(org.json.JSONObject address) {
        this.address = address;
    }
}
