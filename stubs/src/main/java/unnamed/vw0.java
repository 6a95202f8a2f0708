package unnamed;

import java.util.List;

/**
 * The composer's API as its callers see it under every name (vw0 is ComposerImpl's obfuscated
 * name; ComposerScope, CompositionRecorder, NodeComposer, Canvas2 and UiComposer extend it without
 * adding anything, and Composer does the work).
 */
public abstract class vw0 {
    public boolean inserting;
    public boolean S;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositionKey;
    public long contextId;
    public long compoundKey;
    public long compoundHash;
    public long key;
    public long T;
    public boolean enabled = true;

    public abstract void startGroup(int key);

    public abstract void startReplaceGroup(int key);

    public abstract void startReplaceableGroup(int key);

    public abstract vw0 startRestartGroup(int key);

    public abstract RecomposeScope endRestartGroup();

    public abstract void endGroup(boolean isNode);

    public abstract void endReplaceGroup(boolean isNode);

    public abstract void endReplaceableGroup(boolean isNode);

    public abstract void end(boolean isNode);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract Object nextSlot();

    public abstract void updateValue(Object value);

    public abstract boolean changed(Object value);

    public abstract boolean changed(boolean value);

    public abstract boolean changed(int value);

    public abstract boolean changed(float value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean changedBoolean(boolean value);

    public abstract boolean changedInt(int value);

    public abstract boolean changedFloat(float value);

    public abstract boolean shouldExecute(int flags, boolean changed);

    public abstract boolean shouldRun(int flags, boolean changed);

    public abstract boolean shouldRender(int flags, boolean changed);

    public abstract boolean shouldSkip(int flags, boolean changed);

    public abstract void skipToGroupEnd();

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract boolean hasInvalidDefaults();

    public abstract void startNode();

    public abstract void startReusableNode();

    public abstract void createNode(Object factory);

    public abstract void useNode();

    public abstract void reuseNode();

    public abstract void endNode(boolean isNode);

    public abstract <T> T consume(MapKey local);

    public abstract LocalMap currentLocals();

    public abstract LocalMap currentLocalMap();

    public abstract LocalMap currentCompositionLocalMap();

    public abstract LocalMap localMap();

    /** The nodes this composer shows at its top level. */
    public abstract List items();

    public abstract boolean O(int flags, boolean changed);

    public abstract void R();

    public abstract void q(boolean isNode);

    public abstract void Z();

    public abstract void j0();

    public abstract void l(Object factory);

    public abstract LocalMap m();

    public abstract void W(int key);

    public abstract Object L();

    public abstract void g0(Object value);

    public abstract <T> T k(MapKey local);

    public abstract boolean g(Object value);

    public abstract boolean i(Object value);
}
