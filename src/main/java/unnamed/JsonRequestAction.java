/*
 * Captures a JSON object, a modifier, three long values and two flag words, then replays them into
 * Painter2.renderJson when invoked with a Canvas2 and an Integer. Before the call, bit 0 is set on
 * the first flag word and the result goes through CoroutineLauncher.updateFlags, while the second
 * flag word passes through untouched; invoke returns Unit.INSTANCE.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonRequestAction implements BinaryAction
{
    public JsonRequestAction(final JSONObject json, final Modifier config, final long startTime, final long endTime, final long timeout, final int flags, final int flags2) {
        this.json = json;
        this.config = config;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeout = timeout;
        this.flags = flags;
        this.flags2 = flags2;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both arguments are cast up front; the Integer is only null-checked by the getClass call
        // that follows and is otherwise unused.
        final Canvas2 canvas2 = (Canvas2)o;
        ((Integer) o2).getClass();
        Painter2.renderJson(this.json, this.config, this.startTime, this.endTime, this.timeout, canvas2, CoroutineLauncher.updateFlags(this.flags | 0x1), this.flags2);
        return Unit.INSTANCE;
    }
    
    public final JSONObject json;
    public final Modifier config;
    public final long startTime;
    public final long endTime;
    public final long timeout;
    public final int flags;
    public final int flags2;
}
