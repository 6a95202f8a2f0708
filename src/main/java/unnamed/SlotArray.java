/*
 * Holds ten int slots plus a bit mask that records which slots have been set, where bit n means
 * slot n.
 */
package unnamed;

public final class SlotArray {
    public int flags;
    public final int[] values;

    public SlotArray() {
        this.values = new int[10];
    }

    public final int getSlotLimit() {
        int flag = 16;
        // The limit is slot 4, mask bit 16, when that slot has been set, and 0xFFFF (65535)
        // otherwise. For example, after `setSlot(4, 300)` this returns 300.
        if ((flags & flag) != 0) {
            int idx = 4;
            return values[idx];
        }
        return 0xFFFF;
    }

    public final void setSlot(int slotNumber, int value) {
        // A slot number below 0 or at 10 or above is silently ignored, leaving the mask and the
        // values unchanged.
        if (slotNumber < 0) {
            return;
        }
        int[] array = values;
        if (slotNumber >= array.length) {
            return;
        }
        int shift = 1;
        flags |= shift << slotNumber;
        array[slotNumber] = value;
    }
}
