package unnamed;

/** Stands in for kotlinx.coroutines' BufferedChannelKt: the null segment. */
public final class fs {
    public static final tv a = new tv(-1, null, null, 3);
}
