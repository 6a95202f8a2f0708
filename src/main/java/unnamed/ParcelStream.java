/*
 * Reads and writes tagged fields inside an Android Parcel. Each field starts with a size int and a
 * tag int. Writing leaves the size as a placeholder and records where it sits in offsets, so the
 * next header can backfill it. Reading walks headers from position toward end until it reaches the
 * requested tag. createNested opens a child stream on the same parcel and caches, with a deeper
 * prefix.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelStream extends Parcelable2 {
    /**
     * Exclusive parcel position where reading of this stream's fields stops.
     */
    public final int end;
    /**
     * Tag of the header most recently read by skipToField, or -1 before any.
     */
    public int fieldTag = -1;
    public final String prefix;
    public final Parcel source;
    public final int start;
    /**
     * Tag whose size slot still awaits backfilling, or -1 before the first header is written.
     */
    public int openTag = -1;

    /**
     * Maps each written tag to the parcel position of its size slot.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Read cursor: the parcel position of the next field header.
     */
    public int position;

    public ParcelStream(final Parcel source, final int start, final int end, final String prefix,
                         final SlotList readCache, final SlotList writeCache, final SlotList parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);

        this.source = source;

        this.start = start;
        this.end = end;

        position = start;

        this.prefix = prefix;
    }

    public ParcelStream(final Parcel source) {
        this(source, source.dataPosition(), source.dataSize(), "", new SlotList(), new SlotList(),
                new SlotList());
    }

    @Override
    public final boolean skipToField(final int tag) {
        while (position < end) {
            if (fieldTag == tag) return true;
            // Stops early when the current tag sorts after the requested one as decimal strings.
            // For example, 5 stops a search for 3, but 12 does not, since "12" sorts before "3".
            if (String.valueOf(fieldTag).compareTo(String.valueOf(tag)) > 0) return false;
            source.setDataPosition(position);
            final int fieldSize = source.readInt();
            fieldTag = source.readInt();
            // The size counts its own 8-byte header, because the writer measures from the size
            // slot. A header at 100 with the next field opening at 120 stores 20, so position
            // moves to 120.
            position += fieldSize;
        }
        return fieldTag == tag;
    }

    @Override
    public final void writeFieldHeader(final int tag) {
        // Backfill the size of the previously opened field
        if (openTag >= 0) {
            final int sizeByte = offsets.get(openTag);
            final int endByte = source.dataPosition();
            source.setDataPosition(sizeByte);
            source.writeInt(endByte - sizeByte);
            source.setDataPosition(endByte);
        }

        openTag = tag;
        offsets.put(tag, source.dataPosition());

        source.writeInt(0); // Size placeholder, filled in when the next field opens
        source.writeInt(tag);
    }

    @Override
    public final ParcelStream createNested() {
        final Parcel source1 = source;
        final int dataPosition = source.dataPosition();
        final int end1;
        // A reader that has not advanced gives the child the whole remaining range. After reading,
        // the child is bounded by position, and it always starts at the current data position.
        if (position == start) {
            end1 = end;
        } else {
            end1 = position;
        }

        final String prefix1 = ComposeHelper.appendPrefix(new StringBuilder(), prefix, "  ");
        return new ParcelStream(source1, dataPosition, end1, prefix1, readCache, writeCache, parcelizerCache);
    }

}
