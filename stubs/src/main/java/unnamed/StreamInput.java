// Stands in for protobuf's CodedInputStream over an InputStream (see ArrayInput).
package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.InputStream;

public class StreamInput extends ArrayInput {
    public StreamInput(InputStream input) {
        super(CodedInputStream.newInstance(input));
    }
}
