/*
 * Immutable value for a selection handle, holding which handle it is, its position, its anchor and
 * whether it is visible. It supplies value equality, a hash and a readable string.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final HandleType handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleType handleType, long j, HandleAnchor handleAnchor, boolean z) {
        this.handle = handleType;
        this.position = j;
        this.anchor = handleAnchor;
        this.visible = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        // Handle and anchor are compared by reference, position through OffsetValues.isEqual, and
        // visibility directly.
        return this.handle == selectionHandleInfo.handle && OffsetValues.isEqual(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    public final int hashCode() {
        // Handle, position, anchor and visibility are combined in that order, each step
        // multiplying by 31.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + CmdValuesFactory.hashLong(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }

    public final String toString() {
        // The position is printed through OffsetValues.format rather than as its raw long.
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + OffsetValues.format(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
