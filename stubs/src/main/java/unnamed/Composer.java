package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Stands in for Compose's Composer (ComposerImpl): groups with keys, remembered slots, restart
 * scopes, nodes, composition locals and effects, kept as a tree of groups.
 */
public class Composer extends UiComposer {
    /** What rememberedValue answers for a slot not written yet. */
    public static final Object EMPTY = EmptyMarker.EMPTY;
    public static final AlphabetSource empty = EmptyMarker.EMPTY;

    /** A remembered value told when it enters and leaves the composition (RememberObserver). */
    public interface Remembered {
        void onRemembered();

        void onForgotten();
    }

    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Group parent;
        LayoutNode node;
        RecomposeScope scope;
        long hash;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    private static final class Frame {
        final Group group;
        final Object locals;
        int child;
        int slot;

        boolean force;

        Frame(Group group, Object locals) {
            this.group = group;
            this.locals = locals;
        }
    }

    private static Composer composing;


    /** The nodes a person sees: the root's children are the content's top-level nodes. */
    public final LayoutNode root = new LayoutNode();
    final Group rootGroup = new Group(0, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    // The slot-table, applier and snapshot internals that inlined runtime code reads and sets;
    // this composer keeps its own frames, so these only hold what that code puts in them.
    public Dispatcher applier = new Dispatcher();
    public Dispatcher dispatcher = applier;
    public Navigator currentReader = new Navigator();
    public Navigator snapshots;
    public int[] stack;
    public Composite lock;
    public Object slots;
    public boolean forcing;
    public int forcedGroup = -1;
    public int nodeCount;
    private final ArrayList<RecomposeScope> scopes = new ArrayList<>();
    private final LinkedHashSet<RecomposeScope> invalid = new LinkedHashSet<>();
    private final ArrayList<Remembered> remembered = new ArrayList<>();
    private final ArrayList<Object> forgotten = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Group insertRoot;
    private boolean scheduled;

    private final ArrayList<Object> sideEffects = new ArrayList<>();
    private kotlinx.coroutines.CoroutineScope coroutineScope;

    public Composer() {
        rootGroup.node = root;
        root.group = rootGroup;
    }

    /** Composes content (a composable taking the composer and its changed bits) into root. */
    public static Composer setContent(Object content) {
        return setContent(content, PersistentLocalMap.EMPTY);
    }

    /** setContent with the composition locals the content starts from. */
    public static Composer setContent(Object content, Object locals) {
        Composer c = new Composer();
        RecomposeScope s = new RecomposeScope();
        s.composer = c;
        s.group = c.rootGroup;
        s.block = content;
        s.locals = locals;
        c.rootGroup.scope = s;
        c.run(s, null, 0, locals);
        return c;
    }

    /** The composer running now, for state reads. */
    public static Composer current() {
        return composing;
    }

    /** Calls a function object (Kotlin functions, Runnable) with the given arguments. */
    public static Object call(Object fn, Object... args) {
        if (fn instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) fn).invoke();
        } else if (fn instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) fn).invoke(args.length > 0 ? args[0] : null);
        } else if (fn instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2) fn).invoke(args[0], args[1]);
        } else if (fn instanceof Runnable) {
            ((Runnable) fn).run();
            return null;
        }
        throw new IllegalArgumentException("not callable: " + fn);
    }

    private void run(RecomposeScope scope, Group parent, int child, Object locals) {
        Composer outer = composing;
        composing = this;
        try {
            if (parent == null) {
                Frame f = new Frame(rootGroup, locals);
                frames.add(f);
                setKeyHash(0);
                scopes.add(scope);
                scope.forced = invalid.remove(scope);
                call(scope.block, this, 0);
                endTo(f);
            } else {
                Frame f = new Frame(parent, locals);
                f.child = child;
                f.slot = parent.slots.size();
                frames.add(f);
                setKeyHash(scope.group.hash);
                call(scope.block, this, 1);
            }
        } finally {
            // Also after a composable threw, so the next pass starts clean.
            frames.clear();
            scopes.clear();
            insertRoot = null;
            setInserting(false);
            composing = outer;
        }
        dispatchRemembered();
    }

    private void dispatchRemembered() {
        ArrayList<Object> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (Object o : gone) {
            if (o instanceof Remembered) {
                ((Remembered) o).onForgotten();
            }
        }
        ArrayList<Remembered> added = new ArrayList<>(remembered);
        remembered.clear();
        for (Remembered r : added) {
            r.onRemembered();
        }
        ArrayList<Object> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Object e : effects) {
            call(e);
        }
        if (!invalid.isEmpty()) {
            schedule();
        }
    }

    // ---- groups

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    public void startGroup(int key) {
        start(key, null);
    }

    /**
     * Unlike Compose's startReplaceGroup, which compares only the group at the current position
     * and replaces it when the key differs, this goes through start, which searches later sibling
     * groups for a matching key and moves that group forward.
     */
    public void startReplaceGroup(int key) {
        start(key, null);
    }

    public void startReplaceableGroup(int key) {
        start(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    private Group start(int key, Object dataKey) {
        Frame f = top();
        Group parent = f.group;
        Group g = null;
        if (!inserting) {
            for (int i = f.child; i < parent.children.size(); i++) {
                Group c = parent.children.get(i);
                if (c.key == key && Objects.equals(c.dataKey, dataKey)) {
                    g = c;
                    if (i != f.child) {
                        parent.children.remove(i);
                        parent.children.add(f.child, g);
                    }
                    break;
                }
            }
        }
        if (g == null) {
            g = new Group(key, dataKey);
            g.hash = compoundKeyHash;
            g.parent = parent;
            parent.children.add(f.child, g);
            if (!inserting) {
                insertRoot = g;
                setInserting(true);
            }
        }
        f.child++;
        Frame n = new Frame(g, f.locals);
        n.force = f.force;
        frames.add(n);
        setKeyHash(Integer.rotateLeft((int) compoundKeyHash, 3) ^ key);
        return g;
    }

    private void setInserting(boolean value) {
        inserting = value;
        S = value;
    }

    private void setKeyHash(long hash) {
        compoundKeyHash = compositeKeyHash = compositionKey = contextId = compoundKey = compoundHash = key = T = hash;
    }

    /** Ends the innermost group; groups and slots not visited in it are dropped. */
    public void endGroup() {
        Frame f = frames.remove(frames.size() - 1);
        Group g = f.group;
        while (g.children.size() > f.child) {
            drop(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > f.slot) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
        if (g == insertRoot) {
            insertRoot = null;
            setInserting(false);
        }
        setKeyHash(Integer.rotateRight((int) compoundKeyHash ^ g.key, 3));
    }

    public void endGroup(boolean isNode) {
        endGroup();
    }

    public void end(boolean isNode) {
        endGroup();
    }

    public void endReplaceGroup(boolean isNode) {
        endGroup();
    }

    public void endReplaceableGroup(boolean isNode) {
        endGroup();
    }

    private void endTo(Frame f) {
        Group g = f.group;
        while (g.children.size() > f.child) {
            drop(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > f.slot) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
    }

    private void drop(Group g) {
        for (Group c : g.children) {
            drop(c);
        }
        for (Object o : g.slots) {
            forget(o);
        }
        if (g.scope != null) {
            g.scope.composer = null;
            invalid.remove(g.scope);
        }
    }

    private void forget(Object o) {
        if (o instanceof Remembered && !remembered.remove(o)) {
            forgotten.add(o);
        }
    }

    /** Keeps the rest of the current group as it was (its body was skipped). */
    public void skipToGroupEnd() {
        Frame f = top();
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
    }

    /** Keeps the next group as it was. */
    public void skipCurrentGroup() {
        Frame f = top();
        if (f.child < f.group.children.size()) {
            f.child++;
        }
    }

    public void skipGroup() {
        skipCurrentGroup();
    }

    public boolean getSkipping() {
        if (inserting) {
            return false;
        }
        RecomposeScope s = currentScope();
        return !top().force && (s == null || !s.forced);
    }

    /** True when the body must run: parameters changed or it can't skip. */
    public boolean shouldExecute(int flags, boolean changed) {
        return changed || !getSkipping();
    }

    public boolean shouldRender(int flags, boolean changed) {
        return shouldExecute(flags, changed);
    }

    public boolean shouldRecompose(int flags, boolean changed) {
        return shouldExecute(flags, changed);
    }

    public boolean shouldRun(int flags, boolean changed) {
        return shouldExecute(flags, changed);
    }

    public boolean shouldSkip(int flags, boolean changed) {
        return shouldExecute(flags, changed);
    }

    // ---- remembered slots

    /** The next slot of the current group, or EMPTY when it has none yet. */
    public Object rememberedValue() {
        Frame f = top();
        if (inserting || f.slot >= f.group.slots.size()) {
            f.slot++;
            return EMPTY;
        }
        return f.group.slots.get(f.slot++);
    }

    /** Writes the slot that rememberedValue last read. */
    public void updateRememberedValue(Object value) {
        Frame f = top();
        int i = f.slot - 1;
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() <= i) {
            slots.add(EMPTY);
        }
        Object old = slots.set(i, value);
        if (old != value) {
            forget(old);
            if (value instanceof Remembered) {
                remembered.add((Remembered) value);
            }
        }
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == EMPTY || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changedFloat(float value) {
        return changed((Object) value);
    }

    // ---- restart scopes

    public Composer startRestartGroup(int key) {
        Group g = start(key, null);
        if (g.scope == null) {
            g.scope = new RecomposeScope();
            g.scope.group = g;
        }
        RecomposeScope s = g.scope;
        s.composer = this;
        s.locals = top().locals;
        s.forced = invalid.remove(s);
        scopes.add(s);
        return this;
    }

    /** Ends a restart group; the caller sets the returned scope's block to rerun it. */
    public RecomposeScope endRestartGroup() {
        // Always answers the scope here, while Compose's endRestartGroup answers null when the
        // group read no state that could invalidate it.
        RecomposeScope s = scopes.remove(scopes.size() - 1);
        s.forced = false;
        endGroup();
        return s;
    }

    RecomposeScope currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    void invalidate(RecomposeScope s) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> invalidate(s));
        } else if (s.composer == this && invalid.add(s) && composing != this) {
            schedule();
        }
    }

    private void schedule() {
        if (!scheduled) {
            scheduled = true;
            // Recomposition is posted to the main looper at once here, not paced to frames by a
            // frame clock as Compose's Recomposer does.
            handler.post(this::recompose);
        }
    }

    /** Reruns every invalid scope, outer ones first. */
    public void recompose() {
        scheduled = false;
        while (!invalid.isEmpty()) {
            RecomposeScope s = invalid.stream().min(Comparator.comparingInt(RecomposeScope::depth)).get();
            invalid.remove(s);
            if (s.composer != this || s.block == null) {
                continue;
            }
            Group parent = s.group.parent;
            invalid.add(s);
            run(s, parent, parent == null ? 0 : parent.children.indexOf(s.group), s.locals);
        }
    }

    // ---- nodes

    public void startNode() {
        start(125, null);
    }

    public void startReusableNode() {
        start(125, null);
    }

    public void createNode(Object factory) {
        Group g = top().group;
        g.node = new LayoutNode();
        g.node.group = g;
        g.node.factory = factory;
    }

    public void insertNode(Object factory) {
        createNode(factory);
    }

    /**
     * Empty here, while Compose's useNode moves to the node kept in its slot table. This composer
     * instead finds a reused node through currentNode, which walks up the group tree.
     */
    public void useNode() {
    }

    public void reuseNode() {
    }

    public void endNode() {
        LayoutNode node = top().group.node;
        if (node != null && node.text != null) {
            node.text = StringTableRegistry.shown(node.text, this);
        }
        endGroup();
    }

    public void endNode(boolean isNode) {
        endGroup();
    }

    /** The name its one caller (ConsentContent, before createNode/useNode) gives startReusableNode. */
    public void endReusableNode() {
        startReusableNode();
    }

    public java.util.List items() {
        return root.children();
    }

    /** The node of the innermost node group. */
    public LayoutNode currentNode() {
        Group g = top().group;
        while (g.node == null) {
            g = g.parent;
        }
        return g.node;
    }

    /** Updater.set: hands value to the current node through setter when it changed. */
    public void set(Object setter, Object value) {
        if (changed(value) || inserting) {
            LayoutNode n = currentNode();
            if (setter instanceof kotlin.jvm.functions.Function2 && !(setter instanceof dw0)) {
                ((kotlin.jvm.functions.Function2) setter).invoke(n, value);
            } else {
                n.set(setter, value);
            }
        }
    }

    /** Reading a value in a group; reads are tracked by the state cells themselves here. */
    public void recordUsage(Object value) {
    }

    /** Applies recorded changes; this composer applies them as it goes. */
    public void commit(Object changes, Object listener) {
    }

    /** Starts a leaf or container node group and answers its node; close it with endNode. */
    public LayoutNode emit(Modifier modifier) {
        startNode();
        if (inserting) {
            createNode(null);
        }
        LayoutNode n = currentNode();
        // A reused node starts clean: its caller sets again what it shows.
        n.text = n.image = n.value = null;
        n.onClick = n.onValueChange = n.selected = null;
        n.enabled = true;
        n.setModifier(modifier);
        return n;
    }

    // ---- locals

    /** The composition locals in force here. */
    public LocalMap currentCompositionLocalScope() {
        Object locals = top().locals;
        return locals == null ? PersistentLocalMap.EMPTY : (LocalMap) locals;
    }

    public LocalMap currentLocalMap() {
        return currentCompositionLocalScope();
    }

    /** The value of a composition local here: its nearest provider's, else its default. */
    public <T> T consume(MapKey local) {
        LocalMap locals = currentCompositionLocalScope();
        Object provided = locals.get(local);
        return (T) (provided != null ? (Resolver) provided : local.getDelegate()).evaluate(locals);
    }

    // ---- effects

    /** The coroutine scope of this composition, on the main looper. */
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
        if (coroutineScope == null) {
            // Compose's effect coroutine context carries the recomposer's MonotonicFrameClock.
            // This scope has only the main-looper dispatcher and a supervisor job, so
            // withFrameNanos and anything built on it find no frame clock in effects launched
            // here.
            coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(MAIN.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        }
        return coroutineScope;
    }

    /** LaunchedEffect: runs block (a suspend function of a coroutine scope) while keys stay equal. */
    public void launchedEffect(Object block, Object... keys) {
        boolean changed = false;
        for (Object k : keys) {
            changed |= changed(k);
        }
        if (rememberedValue() == EMPTY || changed) {
            updateRememberedValue(new Effect(this, block, true));
        }
    }

    /** DisposableEffect: effect (a function of the composer) answers what onForgotten disposes. */
    public void disposableEffect(Object effect, Object... keys) {
        boolean changed = false;
        for (Object k : keys) {
            changed |= changed(k);
        }
        if (rememberedValue() == EMPTY || changed) {
            updateRememberedValue(new Effect(this, effect, false));
        }
    }

    public static final kotlinx.coroutines.CoroutineDispatcher MAIN = new kotlinx.coroutines.CoroutineDispatcher() {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
            main.post(block);
        }
    };

    private static final class Effect implements Remembered {
        final Composer composer;
        final Object block;
        final boolean launched;
        Object running;

        Effect(Composer composer, Object block, boolean launched) {
            this.composer = composer;
            this.block = block;
            this.launched = launched;
        }

        @Override
        public void onRemembered() {
            if (launched) {
                running = kotlinx.coroutines.BuildersKt.launch(composer.coroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
            } else {
                running = call(block, composer);
            }
        }

        @Override
        public void onForgotten() {
            if (running instanceof kotlinx.coroutines.Job) {
                ((kotlinx.coroutines.Job) running).cancel(null);
            } else if (running instanceof kotlinx.coroutines.DisposableHandle) {
                ((kotlinx.coroutines.DisposableHandle) running).dispose();
            } else if (running != null) {
                call(running);
            }
        }
    }

    // ---- the same members under the obfuscated names some callers use

    public Object L() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean e(int value) {
        return changed(value);
    }

    public boolean h(boolean value) {
        return changed(value);
    }

    public boolean i(Object value) {
        return changedInstance(value);
    }

    public boolean O(int flags, boolean changed) {
        return shouldExecute(flags, changed);
    }

    public void W(int key) {
        startReplaceGroup(key);
    }

    public void R() {
        skipToGroupEnd();
    }

    public void Z() {
        startReusableNode();
    }

    public void l(Object factory) {
        createNode(factory);
    }

    public void j0() {
        useNode();
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    public <T> T k(MapKey local) {
        return consume(local);
    }

    public LocalMap currentCompositionLocalMap() {
        return currentCompositionLocalScope();
    }

    public LocalMap getCurrentCompositionLocalMap() {
        return currentCompositionLocalScope();
    }

    public LocalMap localMap() {
        return currentCompositionLocalScope();
    }

    public LocalMap m() {
        return currentCompositionLocalScope();
    }

    public LocalMap currentLocals() {
        return currentCompositionLocalScope();
    }

    public LocalMap getCompositionLocalMap() {
        return currentCompositionLocalScope();
    }

    public LocalMap currentCompositionLocals() {
        return currentCompositionLocalScope();
    }

    // Default-argument groups: defaults are recomputed on each run, so they are never invalid.
    public void startDefaults() {
        startGroup(-127);
    }

    public void endDefaults() {
        endGroup();
    }

    /**
     * Always false here. Compose answers true when the scope cannot skip or the provided
     * composition locals changed.
     */
    public boolean defaultsInvalid() {
        return false;
    }

    public boolean hasInvalidDefaults() {
        return false;
    }
}
