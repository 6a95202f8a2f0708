package unnamed;

import java.io.IOException;

// Stand-in for the okhttp http2 reader callback that receives stream errors.
public interface ErrorSink {
    void reportError(ErrorCode code, IOException cause);
}
