package unnamed;

/** A service region (MAINLAND_CHINA or INTERNATIONAL) and what the app offers in it. */
public final class RegionConfig {
    public final String code;
    public final boolean ordering;
    public final boolean payment;
    /** Accounts may sign in by phone (SMS); otherwise by email only. */
    public final boolean smsEnabled;
    public final boolean community;
    public final boolean devices;

    public RegionConfig(String code, boolean ordering, boolean payment, boolean smsEnabled, boolean community, boolean devices) {
        this.code = code;
        this.ordering = ordering;
        this.payment = payment;
        this.smsEnabled = smsEnabled;
        this.community = community;
        this.devices = devices;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegionConfig && ((RegionConfig) o).code.equals(code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}
