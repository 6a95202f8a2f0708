package unnamed;

// Stands in for Compose's Arrangement constants under another holder.
public final class Arrangements {
    public static final HorizontalArrangement START = RowArrangement.START;
}
