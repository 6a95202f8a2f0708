package unnamed;

// Stand-in for okhttp http2 ErrorCode.
public enum ErrorCode {
    REFUSED_STREAM, CANCEL
}
