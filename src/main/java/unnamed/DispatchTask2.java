/*
 * Runs one of many small UI and state actions, chosen by caseId, on three untyped slots. Each
 * constructor fills the slots, and run casts them back to the types its case expects. run copies
 * the slots into locals and switches on caseId. Most branches update ValueHolder values, call a
 * ViewModel or launch a coroutine in a scope, then return Unit. A few return a computed value
 * instead, such as an Offset, a Boolean, a LayoutSnapshot, a RenderSpec or a SegmentResult. Casts
 * are unchecked until run, so each constructor must put objects in the slots where the matching
 * case reads them.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class DispatchTask2 implements Action {
    /**
     * Selects the branch in run. Values 0 to 22 have their own case, and any other value falls to
     * the default branch that detaches view listeners.
     */
    public final int caseId;
    /**
     * The three slots hold arguments in the order each case reads them, which is not always the
     * order of the constructor parameters.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds case 14, which runs a composer commit with the session and navigator swapped
     * in. The context argument is not stored.
     */
    public DispatchTask2(Composer composer, Session session, Navigator navigator, Context2 context) {
        this.caseId = 14;
        this.first = composer;
        this.second = session;
        this.third = navigator;
    }

    /**
     * Always builds case 15. valueHolder goes to third and otherHolder to first, matching case 15
     * reading the layout from third and the callback from first.
     */
    public DispatchTask2(ValueHolder valueHolder, ValueHolder otherHolder, Action action) {
        this.caseId = 15;
        this.third = valueHolder;
        this.first = otherHolder;
        this.second = action;
    }

    /**
     * Keeps obj in first but puts valueHolder in third and otherHolder in second, which is where
     * cases 2 and 8 read their target and cleared holders.
     */
    public DispatchTask2(Object obj, ValueHolder valueHolder, ValueHolder otherHolder, int i) {
        this.caseId = i;
        this.first = obj;
        this.third = valueHolder;
        this.second = otherHolder;
    }

    public DispatchTask2(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Puts the JSON in second, where cases 0, 3 and 21 read it, with valueHolder in third and
     * otherHolder in first.
     */
    public DispatchTask2(JSONObject json, ValueHolder valueHolder, ValueHolder otherHolder, int i) {
        this.caseId = i;
        this.second = json;
        this.third = valueHolder;
        this.first = otherHolder;
    }

    @Override // unnamed.Action
    public final Object run() {
        int caseId = this.caseId;
        // Only case 7 assigns this, and it stays null when computeRect yields no rect.
        Offset result = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0: {
                ViewModel viewModel = (ViewModel) first;
                JSONObject json = (JSONObject) second;
                ValueHolder holder = (ValueHolder) third;
                String id = JsonUtils.getString(json, "id", "");
                ClickHandler callback = new ClickHandler(holder, 28);
                String token = viewModel.getToken();
                // Without a token, the handler gets false at once and no coroutine starts.
                // Otherwise the handler is passed to the launched continuation along with the id
                // and token.
                if (token == null) {
                    callback.invoke(Boolean.FALSE);
                } else {
                    CoroutineHelper.launch(ScopeUtils.viewModelScope(viewModel), null,
                            new ActionContinuation((Object) viewModel, (Object) id, (Object) token, (Object) callback,
                                    (EventHandler) null, 4), 3);
                }
                return unit;
            }
            case 1: {
                ViewModel viewModel = (ViewModel) first;
                Activity activity = (Activity) second;
                String orderInfo = (String) third;
                String token = viewModel.getToken();
                // With no token nothing happens, not even a message. With a token but a null
                // activity, a fixed message is shown instead of launching the task.
                if (token != null) {
                    if (activity == null) {
                        viewModel.showMessage("\u5f53\u524d\u9875\u9762\u65e0\u6cd5\u62c9\u8d77\u652f\u4ed8\u5b9d\uff0c\u8bf7\u8fd4\u56de\u540e\u91cd\u8bd5\u3002");
                    } else {
                        CoroutineHelper.launch(ScopeUtils.viewModelScope(viewModel), null,
                                new AlipayTask(viewModel, activity, orderInfo, token, null), 3);
                    }
                }
                return unit;
            }
            case 2: {
                Selection selection = (Selection) first;
                ValueHolder target = (ValueHolder) third;
                ValueHolder cleared = (ValueHolder) second;
                // The selection is stored in the target before the other holder is cleared.
                target.setValue(selection);
                cleared.setValue(null);
                return unit;
            }
            case 3: {
                JSONObject json = (JSONObject) second;
                ValueHolder deletable = (ValueHolder) third;
                ValueHolder notDeletable = (ValueHolder) first;
                // optBoolean gives false when canDelete is absent, so such JSON sets notDeletable.
                // Only one holder is set to true, and neither is reset to false.
                if (json.optBoolean("canDelete")) {
                    deletable.setValue(Boolean.TRUE);
                } else {
                    notDeletable.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 4: {
                ViewModel viewModel = (ViewModel) first;
                String id = (String) second;
                ValueHolder holder = (ValueHolder) third;
                // Same flow as case 0, except the id arrives as a string rather than being read
                // from JSON, and the handler and continuation get different mode numbers.
                ClickHandler callback = new ClickHandler(holder, 29);
                String token = viewModel.getToken();
                if (token == null) {
                    callback.invoke(Boolean.FALSE);
                } else {
                    CoroutineHelper.launch(ScopeUtils.viewModelScope(viewModel), null,
                            new ActionContinuation((Object) viewModel, (Object) id, (Object) token, (Object) callback,
                                    (EventHandler) null, 2), 3);
                }
                return unit;
            }
            case 5: {
                Registry registry = (Registry) first;
                SlotCounter counterHolder = (SlotCounter) second;
                Slot slot = (Slot) third;
                // The registry is cancelled before the counter is touched.
                registry.cancel();
                AtomicInteger counter = counterHolder.counter;
                int tag = slot.tag;
                int current;
                // Decrement only while the 4-bit tag stored at bit 27 still belongs to this slot
                do {
                    // Example: with tag 3 and current = (3 << 27) + 5, the field matches and the
                    // counter becomes (3 << 27) + 4. If the field held 2, the same value is
                    // written back. The loop repeats only when another thread changed the counter
                    // between get and compareAndSet.
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == tag ? current - 1 : current));
                return unit;
            }
            case 6: {
                PopupState popupState = (PopupState) first;
                TaskScope scope = (TaskScope) second;
                ValueHolder holder = (ValueHolder) third;
                // Nothing happens when the popup is hidden. Otherwise dismissal runs
                // asynchronously while the holder turns false right away.
                if (popupState.isVisible()) {
                    CoroutineHelper.launch(scope, null, new DismissTask(popupState, null, 0), 3);
                    holder.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 7: {
                BringIntoViewNode node = (BringIntoViewNode) first;
                Offset rect = BringIntoViewNode.computeRect(node, (LayoutInfo) second, (PointerInput) third);
                if (rect != null) {
                    SwipeableAnchorState anchorState = node.anchorState;
                    // The check only logs a warning, and the rect is still translated using the
                    // current offset.
                    if (IntOffsetKey.isSame(anchorState.offset, -1L)) {
                        Logger.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flips the sign of both packed float components
                    result = rect.translate(anchorState.snapToAnchor(rect, anchorState.getOffset(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 8: {
                ViewModel viewModel = (ViewModel) first;
                ValueHolder flag = (ValueHolder) third;
                ValueHolder text = (ValueHolder) second;
                if (!viewModel.isLoggedIn()) {
                    flag.setValue(Boolean.FALSE);
                    text.setValue("");
                }
                return unit;
            }
            case 9: {
                String text = (String) first;
                Listener listener = (Listener) second;
                ValueHolder holder = (ValueHolder) third;
                holder.setValue(TextValues.withText((TextValue) holder.getValue(), text));
                Listener.notifyChanged(listener);
                return unit;
            }
            case 10: {
                Provider provider = (Provider) first;
                Source source = (Source) second;
                NavRequest request = (NavRequest) third;
                Provider.Lambdas resolver = provider.lambdas;
                List items = source.getItems();
                return resolver.resolve(request.target.path, items);
            }
            case 11: {
                SwipeableAnchorState state = (SwipeableAnchorState) first;
                MeasureScope measureScope = (MeasureScope) second;
                Constraints constraints = (Constraints) third;
                Vector requests = state.anchorRegistry;
                // Complete pending requests, newest first, as long as their bounds are already in view
                while (true) {
                    // Requests are examined from the end of the vector. A null bounds counts as
                    // visible, so that request is removed and its handler gets Unit. The loop
                    // stops at the first request whose bounds are outside the threshold.
                    Holder holder = requests.holder;
                    int count = holder.size;
                    if (count == 0) {
                        break;
                    }
                    if (count == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    count--;
                    Offset bounds = ((Wrapper) holder.content[count]).source.run();
                    if (bounds == null ? false : !SwipeableAnchorState.isWithinThreshold(state, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    Holder current = requests.holder;
                    ((Wrapper) current.removeAt(current.size - 1)).handler.onEvent(unit);
                }
                // A started animation is marked finished once its bounds are within the threshold,
                // while null bounds leave the flag set.
                if (state.animationStarted) {
                    Offset bounds = state.boundsSupplier.run();
                    if (bounds != null && SwipeableAnchorState.isWithinThreshold(state, bounds, 0L, 0L, 3)) {
                        state.animationStarted = false;
                    }
                }
                // The target offset is computed only after pending requests are settled, and it is
                // written into the measure scope.
                measureScope.offset = state.findTargetOffset(constraints, 0L);
                return unit;
            }
            case 12: {
                Launcher launcher = (Launcher) first;
                String[] permissions = (String[]) second;
                ((ValueHolder) third).setValue(Boolean.FALSE);
                launcher.launch(permissions);
                return unit;
            }
            case 13: {
                ViewModel viewModel = (ViewModel) first;
                SavedDevice target = (SavedDevice) second;
                ValueHolder holder = (ValueHolder) third;
                // The address is normalized before lookup, but stored entry addresses are compared
                // exactly as they are.
                String id = Addresses.normalize(target.address);
                // Read before setState replaces the state, so it reflects the selection from
                // before the removal.
                boolean wasSelected = viewModel.getState().selectedId.equals(id);
                Iterable entries = viewModel.getState().entries;
                ArrayList remaining = new ArrayList<>();
                for (Object entry : entries) {
                    if (!((SavedDevice) entry).address.equals(id)) {
                        remaining.add(entry);
                    }
                }
                // Every entry whose address equals id is dropped, duplicates included. The
                // filtered list is saved before the in-memory state is replaced.
                viewModel.devicePrefs.saveDevices(remaining);
                // Positional arguments; each must stay in the order of DeviceState.copy's parameters.
                viewModel.setState(DeviceState.copy(viewModel.getState(), false, null, remaining, null, false, null, null, null, 0, 0, null, null, 0, 0,
                        0, 0, null, null, null, null, 0, false, false, null, null, false, null, false, null,
                        null, 0, false, 0, -5, 1));
                // Disconnects only when the removed device was the selected one.
                if (wasSelected) {
                    viewModel.disconnectDevice();
                }
                viewModel.forgottenAddresses.remove(id);
                holder.setValue(null);
                return unit;
            }
            case 14: {
                Composer composer = (Composer) first;
                Session session = (Session) second;
                Navigator navigator = (Navigator) third;
                Dispatcher dispatcher = composer.applier;
                Session previousSession = dispatcher.session;
                // Each field is saved before it is replaced and restored in a finally block,
                // innermost first. A throwing commit therefore still leaves the dispatcher and
                // composer as they were.
                try {
                    dispatcher.session = session;
                    Navigator previousSnapshots = composer.snapshots;
                    int[] previousStack = composer.stack;
                    Composite previousLock = composer.lock;
                    // stack and lock stay null for the whole commit.
                    composer.stack = null;
                    composer.lock = null;
                    try {
                        composer.snapshots = navigator;
                        boolean previousActive = dispatcher.active;
                        try {
                            // active is forced off only around the commit call.
                            dispatcher.active = false;
                            composer.commit(null, null);
                        } finally {
                            dispatcher.active = previousActive;
                        }
                    } finally {
                        composer.snapshots = previousSnapshots;
                        composer.stack = previousStack;
                        composer.lock = previousLock;
                    }
                } finally {
                    dispatcher.session = previousSession;
                }
                return unit;
            }
            case 15: {
                StateHolder layoutHolder = (ValueHolder) third;
                StateHolder callbackHolder = (ValueHolder) first;
                Action countSource = (Action) second;
                TextLayout layout = (TextLayout) layoutHolder.getValue();
                Callback callback = (Callback) callbackHolder.getValue();
                // The count is pulled from countSource on every run, while layout and callback are
                // the holders' current values.
                int count = ((Number) countSource.run()).intValue();
                return new LayoutSnapshot(layout, callback, count);
            }
            case 16: {
                LazyValue lazyStyle = (LazyValue) first;
                Presenter presenter = (Presenter) second;
                Options options = (Options) third;
                // The lazy style and the host's current metrics are read on each run and combined
                // into one spec.
                Style style = (Style) lazyStyle.getValue();
                Metrics metrics = (Metrics) ((StateValue) presenter.host.metricsState).getValue();
                StyledMetrics styledMetrics = new StyledMetrics(metrics, style);
                return new RenderSpec(presenter, style, options, styledMetrics);
            }
            case 17: {
                Binder binder = (Binder) first;
                Channel channel = (Channel) second;
                Key key = (Key) third;
                Node node = (Node) channel.target;
                EntryMap entries = node.entries;
                // The entry map and the NodeEntry are created on first use, so repeated calls with
                // the same key reuse one entry.
                if (entries == null) {
                    long[] emptyGroup = MapDefaults.EMPTY;
                    entries = new EntryMap();
                    node.entries = entries;
                }
                Object existing = entries.get(key);
                if (existing == null) {
                    existing = new NodeEntry(node);
                    entries.set(key, existing);
                }
                NodeEntry entry = (NodeEntry) existing;
                // released is cleared even for an existing entry before it is bound again.
                entry.released = false;
                binder.bind(entry, key);
                return unit;
            }
            case 18: {
                SheetState sheetState = (SheetState) first;
                TaskScope scope = (TaskScope) second;
                SheetState targetState = (SheetState) third;
                // The sheet task launches only when an Expanded anchor exists, but the result is
                // TRUE either way.
                if ((Boolean) sheetState.draggable.anchors.hasAnchorFor(ExpandedState.Expanded)) {
                    CoroutineHelper.launch(scope, null, new SheetTask(targetState, null, 6), 3);
                }
                return Boolean.TRUE;
            }
            case 19: {
                Callback callback = (Callback) first;
                LayoutInfo info = (LayoutInfo) second;
                Flag boundsChanged = (Flag) third;
                LayoutState state = LayoutInfo.sharedState;
                // The callback fills the shared state before it is compared with the values last
                // recorded on info.
                callback.invoke(state);
                boolean sameRequest = Util.areEqual(info.lastRequest, state.request);
                boolean visibilityChanged = info.lastVisible != state.visible;
                LayoutResult layoutResult = state.request.resolve(state.layoutWidth, state.fontScale, state.layoutDirection);
                state.result = layoutResult;
                boolean sameBounds = Util.areEqual(info.lastBounds, layoutResult != null ? layoutResult.getBounds() : null);
                // Set on every call, even when no other field changes.
                boundsChanged.value = !sameBounds;
                if (!sameRequest || visibilityChanged || !sameBounds) {
                    info.lastRequest = state.request;
                    info.lastVisible = state.visible;
                    LayoutResult current = state.result;
                    // Both lastBounds and roundedBounds fall back to Offset.EMPTY when the layout
                    // has no bounds.
                    Offset rounded = Offset.EMPTY;
                    Offset bounds = current != null ? current.getBounds() : null;
                    if (bounds == null) {
                        bounds = rounded;
                    }
                    info.lastBounds = bounds;
                    LayoutResult latest = state.result;
                    if (latest != null) {
                        Offset latestBounds = latest.getBounds();
                        if (latestBounds != null) {
                            // roundedBounds holds the integer-rounded bounds, converted back to
                            // floats.
                            IntBounds intBounds = Geometry.toIntBounds(latestBounds);
                            float left = intBounds.left;
                            float top = intBounds.top;
                            float right = intBounds.right;
                            float bottom = intBounds.bottom;
                            rounded = new Offset(left, top, right, bottom);
                        }
                    }
                    info.roundedBounds = rounded;
                    // A relayout is requested only after the first call, and only when visibility
                    // changed or the item is visible with a new request. A change in bounds alone
                    // updates the fields without one.
                    if (info.initialized && (visibilityChanged || info.lastVisible && !sameRequest)) {
                        info.owner.requestRelayout();
                    }
                }
                // Set last, so the first call never requests a relayout.
                info.initialized = true;
                return unit;
            }
            case 20: {
                Anchor anchor = (Anchor) first;
                Cursor cursor = (Cursor) second;
                History history = (History) third;
                if (anchor != null) {
                    // Moves by the difference between the two positions. For example, position 10
                    // and anchor offset 25 give moveBy(15), leaving the cursor at the anchor.
                    cursor.moveBy(cursor.offsetOf(anchor) - cursor.position);
                }
                List segments = Segments.collect(cursor, null, cursor.position, null);
                History.Segment last = (History.Segment) Lists.lastOrNull(segments);
                Integer group;
                if (last != null) {
                    group = last.group;
                } else {
                    group = null;
                }
                // With a null group, the history lookup still runs, but its result is used
                // unchanged.
                List previous = history.segmentsFor(group);
                if (group != null && !previous.isEmpty()) {
                    History.Segment head = (History.Segment) Lists.first(previous);
                    List rest = Lists.rest(previous);
                    int start = head.start;
                    // The first earlier segment is replaced by one with the same start, null as
                    // its second argument and the group, while the rest follow as they were.
                    previous = Lists.plus(Util.listOf(new History.Segment(start, null, group)), rest);
                }
                // Newly collected segments come first, followed by the history ones.
                ArrayList combined = Lists.plus(segments, previous);
                boolean hasMore = history.hasMore();
                return new SegmentResult(hasMore, combined);
            }
            case 21: {
                JSONObject json = (JSONObject) second;
                ValueHolder holder = (ValueHolder) third;
                TabState tabState = (TabState) first;
                // The id is stored before switching to tab index 1.
                holder.setValue(JsonUtils.getString(json, "id", ""));
                tabState.select(1);
                return unit;
            }
            case 22: {
                ViewModel viewModel = (ViewModel) first;
                Config filter = (Config) second;
                ((ValueHolder) third).setValue(Boolean.FALSE);
                viewModel.inputText.setValue("");
                // Clears the flag and the input text, then reloads with the filter and an empty
                // string. The other null, false and 39 arguments are positional.
                ViewModel.reload(viewModel, null, null, null, filter, "", false, 39);
                return unit;
            }
            default: {
                View view = (View) first;
                View.OnAttachStateChangeListener attachListener = (View.OnAttachStateChangeListener) second;
                ReleaseListener releaseListener = (ReleaseListener) third;
                // Any caseId without its own branch lands here and detaches both listeners from
                // the view.
                view.removeOnAttachStateChangeListener(attachListener);
                ViewRegistry.of(view).listeners.remove(releaseListener);
                return unit;
            }
        }
    }
}
