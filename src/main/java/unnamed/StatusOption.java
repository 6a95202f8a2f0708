package unnamed;

/** One choice of a chip group (a report reason): what the chip shows and what choosing it stores. */
public final class StatusOption {
    public final String label;

    public StatusOption(String label) {
        this.label = label;
    }
}
