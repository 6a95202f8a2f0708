package unnamed;

// Stand-in for okio ByteString (a multipart boundary's bytes).
public final class StaticInitHolder {
    public static final StaticInitHolder EMPTY = new StaticInitHolder(okio.ByteString.EMPTY);
    public final okio.ByteString bytes;

    public StaticInitHolder(okio.ByteString bytes) {
        this.bytes = bytes;
    }
}
