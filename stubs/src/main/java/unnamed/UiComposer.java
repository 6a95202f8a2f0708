package unnamed;

import java.util.List;

/** Composer under the name some callers use: the fields and members they call; Composer does the work. */
public abstract class UiComposer {
    public boolean inserting;
    public boolean S;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositionKey;
    public long contextId;
    public long compoundKey;
    public long T;
    public boolean enabled = true;

    public abstract void startGroup(int key);

    public abstract void endGroup(boolean isNode);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean changed(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean shouldExecute(int flags, boolean changed);

    public abstract boolean shouldRun(int flags, boolean changed);

    public abstract void skipToGroupEnd();

    public abstract void startReplaceGroup(int key);

    public abstract void startNode();

    public abstract void startReusableNode();

    public abstract void createNode(Object factory);

    public abstract void useNode();

    public abstract void reuseNode();

    public abstract void end(boolean isNode);

    public abstract void endNode(boolean isNode);

    public abstract <T> T consume(MapKey local);

    public abstract LocalMap currentLocals();

    public abstract LocalMap currentLocalMap();

    public abstract LocalMap currentCompositionLocalMap();

    /** The nodes this composer shows at its top level. */
    public abstract List items();
}
