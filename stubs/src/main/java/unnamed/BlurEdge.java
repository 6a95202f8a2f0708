// Stands in for the protobuf-lite message MessageParser builds; it declares no fields, so its builder skips each one.
package unnamed;

import java.io.IOException;

public final class BlurEdge implements ParsedMessage, MessageBuilder {

    public static BlurEdge newBuilder() {
        return new BlurEdge();
    }

    @Override
    public boolean parseField(int tag, ProtoInputStream input) throws IOException {
        return input.skipField(tag);
    }

    public BlurEdge build() {
        return this;
    }
}
