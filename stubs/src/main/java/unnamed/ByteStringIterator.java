// Stands in for protobuf's ByteString byte iterator.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Unlike protobuf's ByteIterator, this stub offers no nextByte(), only the boxed next().
 */
public class ByteStringIterator implements Iterator<Byte> {
    private final ArrayByteString string;
    private int position;

    public ByteStringIterator(ArrayByteString string) {
        this.string = string;
    }

    @Override
    public boolean hasNext() {
        return position < string.size();
    }

    @Override
    public Byte next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return string.getByte(position++);
    }
}
