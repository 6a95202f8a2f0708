/*
 * Immutable value describing one pointer input sample: thirteen fields fixed at construction, with
 * equals, hashCode and toString each covering all of them. The id goes through Box, and the long
 * fields other than id and uptime go through OffsetUtils, for comparison and for printing, rather
 * than being handled as plain numbers. The pointer type is printed through PointerType.toText.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * Raw list of earlier samples, stored as passed in. equals and hashCode call methods on it
     * directly, so it must not be null.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData eventData = (PointerInputEventData) obj;
        // Both floats are compared with Float.compare, so NaN matches NaN and 0.0 differs from
        // -0.0, unlike with ==. All thirteen fields must match for true.
        if (!Box.equalsId(this.id, eventData.id) || this.uptime != eventData.uptime || !OffsetUtils.equalOffset(this.positionOnScreen, eventData.positionOnScreen) || !OffsetUtils.equalOffset(this.position, eventData.position) || this.down != eventData.down || Float.compare(this.pressure, eventData.pressure) != 0 || this.type != eventData.type || this.activeHover != eventData.activeHover || !this.historical.equals(eventData.historical) || !OffsetUtils.equalOffset(this.scrollDelta, eventData.scrollDelta) || Float.compare(this.scaleGestureFactor, eventData.scaleGestureFactor) != 0 || !OffsetUtils.equalOffset(this.panGestureOffset, eventData.panGestureOffset) || !OffsetUtils.equalOffset(this.originalEventPosition, eventData.originalEventPosition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(id) * 31 and folds each later field in declaration order,
        // passing 31 to every helper call.
        int result = CmdValuesFactory.hashBoolean(CmdValuesFactory.hashLong(CmdValuesFactory.hashLong(CmdValuesFactory.hashLong(Long.hashCode(this.id) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), 31, this.down);
        int withPressure = ComposeHelper.hashFloat(this.pressure, result, 31);
        int withHover = CmdValuesFactory.hashBoolean(CmdValuesFactory.hashInt(this.type, withPressure, 31), 31, this.activeHover);
        // The list's own hashCode is added inline and the sum is multiplied by 31 before
        // scrollDelta is folded in.
        int withScroll = CmdValuesFactory.hashLong((this.historical.hashCode() + withHover) * 31, 31, this.scrollDelta);
        int withPan = CmdValuesFactory.hashLong(ComposeHelper.hashFloat(this.scaleGestureFactor, withScroll, 31), 31, this.panGestureOffset);
        // The last field is added without a further multiply. Any overflow along the chain wraps
        // as Java int arithmetic does.
        return Long.hashCode(this.originalEventPosition) + withPan;
    }

    /**
     * Prints the fields in declaration order, formatting id, offsets and type through the same
     * helpers used elsewhere in this class.
     */
    @Override
    public final String toString() {
        String stringBuilder = ("PointerInputEventData(id=" + Box.idToString(this.id)) +
                ", uptime=" + this.uptime +
                ", positionOnScreen=" + OffsetUtils.offsetToString(this.positionOnScreen) +
                ", position=" + OffsetUtils.offsetToString(this.position) +
                ", down=" + this.down +
                ", pressure=" + this.pressure +
                ", type=" + PointerType.toText(this.type) +
                ", activeHover=" + this.activeHover +
                ", historical=" + this.historical +
                ", scrollDelta=" + OffsetUtils.offsetToString(this.scrollDelta) +
                ", scaleGestureFactor=" + this.scaleGestureFactor +
                ", panGestureOffset=" + OffsetUtils.offsetToString(this.panGestureOffset) +
                ", originalEventPosition=" + OffsetUtils.offsetToString(this.originalEventPosition) +
                ")";
        return stringBuilder;
    }

}
