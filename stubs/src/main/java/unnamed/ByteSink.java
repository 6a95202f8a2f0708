// Stands in for protobuf's ByteOutput.
package unnamed;

import java.io.IOException;

public interface ByteSink {
    void writeBytes(byte[] bytes, int offset, int length) throws IOException;
}
