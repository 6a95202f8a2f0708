/*
 * Connects a text field to the Android input method. Public methods record field state and put
 * InputCommands in a queue, which a task on the UiExecutor drains later. updateSelectionState
 * pushes selection, composition and extracted text to InputMethodManager, or restarts input when
 * the change cannot be sent step by step. updateState passes layout data to the
 * CursorAnchorInfoController under its lock. Observers are held through WeakReference, and those
 * already collected are skipped.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class InputConnectionSession implements TextInputSession {
    public final View view;
    public final ImmWrapper viewHolder;
    public final UiExecutor executor;
    /**
     * Start with IndexedFunction handlers 20 and 21, are replaced by the caller's handlers in
     * startInputWith, and are reset to 18 and 19 by stopInput.
     */
    public Feature filterStart;
    public Feature filterEnd;
    public Text textFieldValue;
    public EditorOptions imeOptions;
    public final ArrayList observers;
    public boolean attached;
    public IndexedRunnable restartTask;
    /**
     * Lazy, so InputMethodManager is fetched only on first use.
     */
    public final LazyValue inputMethodManager;
    public final CursorAnchorInfoController editorState;
    public final Holder commandQueue;
    public Rect cursorRect;

    public InputConnectionSession(View view, AndroidOwner androidOwner, UiExecutor executor) {
        ImmWrapper wrapper = new ImmWrapper(view);
        this.view = view;
        this.viewHolder = wrapper;
        this.executor = executor;
        this.filterStart = new IndexedFunction(20);
        this.filterEnd = new IndexedFunction(21);
        this.textFieldValue = new Text("", Offsets.ZERO, 4);
        this.imeOptions = EditorOptions.DEFAULT;
        this.observers = new ArrayList<>();
        this.inputMethodManager = StateFactory.lazy(new IndexedSupplier(17, this));
        this.editorState = new CursorAnchorInfoController(androidOwner, this.viewHolder);
        // Array-backed queue that starts with room for 16 commands.
        this.commandQueue = new Holder(new InputCommand[16]);
    }

    /**
     * Commands are batched: a drain task is scheduled only while restartTask is null, so later
     * commands only join the queue until restartTask is cleared again.
     */
    public final void requestCommand(InputCommand command) {
        this.commandQueue.add(command);
        if (this.restartTask == null) {
            IndexedRunnable task = new IndexedRunnable(14, this);
            this.executor.execute(task);
            this.restartTask = task;
        }
    }

    @Override
    public final void showKeyboard() {
        requestCommand(InputCommand.ShowKeyboard);
    }

    @Override
    public final void startInput() {
        requestCommand(InputCommand.StartInput);
    }

    @Override
    public final void startInputWith(Text text, EditorOptions editorOptions, EditCommandHandler editCommandHandler, RideActionHandler rideActionHandler) {
        // Field state is stored before the command is queued, so the drain task sees the new text,
        // options and handlers.
        this.attached = true;
        this.textFieldValue = text;
        this.imeOptions = editorOptions;
        this.filterStart = editCommandHandler;
        this.filterEnd = rideActionHandler;
        requestCommand(InputCommand.StartInput);
    }

    @Override
    public final void stopInput() {
        this.attached = false;
        // Handlers revert to defaults and the focus rectangle is dropped, so no stale callbacks or
        // rectangle remain after input stops.
        this.filterStart = new IndexedFunction(18);
        this.filterEnd = new IndexedFunction(19);
        this.cursorRect = null;
        requestCommand(InputCommand.StopInput);
    }

    @Override
    public final void updateSelectionState(Text text, Text text2) {
        boolean z2 = true;
        // True when the stored value and the new value differ in selection or composition.
        boolean z3 = !Offsets.equal(this.textFieldValue.selection, text2.selection) || !CollectionUtilKt.areEqual(this.textFieldValue.composition, text2.composition);
        // Replaced before the branches below, which compare the text argument with text2, not with
        // the old stored value.
        this.textFieldValue = text2;
        ArrayList arrayList = this.observers;
        // Every live observer gets the new value, even when the IME is not updated.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ObserverType observer = (ObserverType) ((WeakReference) arrayList.get(i)).get();
            if (observer != null) {
                observer.textValue = text2;
            }
        }
        CursorAnchorInfoController controller = this.editorState;
        // Clears cached layout data under the lock, so no cursor-anchor info is built from stale
        // layout until updateState supplies new data.
        Object obj = controller.lock;
        synchronized (obj) {
            controller.textValue = null;
            controller.offsetMapping = null;
            controller.layoutResult = null;
            controller.matrixCallback = NoOpMatrixCallback.INSTANCE;
            controller.innerBounds = null;
            controller.decorationBounds = null;
        }
        // When text and text2 are equal, the IME gets a selection update only if selection or
        // composition changed; -1 marks no composition.
        if (CollectionUtilKt.areEqual(text, text2)) {
            if (z3) {
                ImmWrapper wrapper = this.viewHolder;
                int f = Offsets.getMin(text2.selection);
                int e = Offsets.getMax(text2.selection);
                Offsets offsets = this.textFieldValue.composition;
                int f2 = offsets != null ? Offsets.getMin(offsets.packedValue) : -1;
                Offsets offsets2 = this.textFieldValue.composition;
                int e2 = offsets2 != null ? Offsets.getMax(offsets2.packedValue) : -1;
                ((InputMethodManager) wrapper.immLazy.getValue()).updateSelection(wrapper.view, f, e, f2, e2);
                return;
            }
            return;
        }
        // An incremental update stays possible, with z2 true, unless the text content differs, or
        // the selection is the same but the composition changed; a null old text keeps it true.
        // For example, "abc" becoming "abcd" forces restartInput.
        if (text != null && (!CollectionUtilKt.areEqual(text.annotated.text, text2.annotated.text) || (Offsets.equal(text.selection, text2.selection) && !CollectionUtilKt.areEqual(text.composition, text2.composition)))) {
            z2 = false;
        }
        if (z2) {
            int size2 = arrayList.size();
            for (int i2 = 0; i2 < size2; i2++) {
                ObserverType observer2 = (ObserverType) ((WeakReference) arrayList.get(i2)).get();
                if (observer2 != null) {
                    Text text3 = this.textFieldValue;
                    ImmWrapper wrapper2 = this.viewHolder;
                    // Only active observers are updated, and extracted text is sent only to
                    // observers that monitor it, using their own token.
                    if (observer2.active) {
                        observer2.textValue = text3;
                        if (observer2.monitorExtractedText) {
                            int i3 = observer2.extractedTextToken;
                            ExtractedText extractedText = StateFactory.toExtractedText(text3);
                            ((InputMethodManager) wrapper2.immLazy.getValue()).updateExtractedText(wrapper2.view, i3, extractedText);
                        }
                        Offsets offsets3 = text3.composition;
                        long j = text3.selection;
                        int f3 = offsets3 != null ? Offsets.getMin(offsets3.packedValue) : -1;
                        Offsets offsets4 = text3.composition;
                        int e3 = offsets4 != null ? Offsets.getMax(offsets4.packedValue) : -1;
                        int f4 = Offsets.getMin(j);
                        int e4 = Offsets.getMax(j);
                        ((InputMethodManager) wrapper2.immLazy.getValue()).updateSelection(wrapper2.view, f4, e4, f3, e3);
                    }
                }
            }
            return;
        }
        // Every other case makes the IME discard its state and restart input on the view.
        ImmWrapper wrapper3 = this.viewHolder;
        ((InputMethodManager) wrapper3.immLazy.getValue()).restartInput(wrapper3.view);
    }

    @Override
    public final void updateState(Text text, OffsetMapping offsetMapping, LayoutResultData layoutResult, MatrixCallback matrixCallback, Bounds innerBounds, Bounds decorationBounds) {
        CursorAnchorInfoController controller = this.editorState;
        // Fields are swapped under the controller's lock, and cursor-anchor info is recomputed
        // only when monitoring is on or a request is pending.
        synchronized (controller.lock) {
            controller.textValue = text;
            controller.offsetMapping = offsetMapping;
            controller.layoutResult = layoutResult;
            controller.matrixCallback = matrixCallback;
            controller.innerBounds = innerBounds;
            controller.decorationBounds = decorationBounds;
            if (controller.monitorEnabled || controller.hasPendingRequest) {
                controller.updateCursorAnchorInfo();
            }
        }
    }

    @Override
    public final void hideKeyboard() {
        requestCommand(InputCommand.HideKeyboard);
    }

    @Override
    public final void notifyFocusRect(Bounds bounds) {
        // Float bounds are rounded to whole pixels for the platform Rect.
        this.cursorRect = new Rect(MathUtils.round(bounds.left), MathUtils.round(bounds.top), MathUtils.round(bounds.right), MathUtils.round(bounds.bottom));
        // The view scrolls the rectangle on screen only when no observer is registered, and it
        // gets a copy so cursorRect itself is not changed.
        if (this.observers.isEmpty()) {
            Rect rect = this.cursorRect;
            if (rect != null) {
                this.view.requestRectangleOnScreen(new Rect(rect));
            }
        }
    }
}
