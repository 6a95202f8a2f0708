package unnamed;

// Stands in for Compose's CursorAnchorInfoController: the field's layout state, kept for cursor-anchor updates to the input method.
public final class CursorAnchorInfoController {
    public final Object lock = new Object();
    public final AndroidOwner owner;
    public final ImmWrapper imm;
    public Text textValue;
    public OffsetMapping offsetMapping;
    public LayoutResultData layoutResult;
    public MatrixCallback matrixCallback = NoOpMatrixCallback.INSTANCE;
    public Bounds innerBounds;
    public Bounds decorationBounds;
    public boolean monitorEnabled;
    public boolean hasPendingRequest;

    public CursorAnchorInfoController(AndroidOwner owner, ImmWrapper imm) {
        this.owner = owner;
        this.imm = imm;
    }

    // No text is laid out here, so there is no cursor position to report; the request is answered.
    public void updateCursorAnchorInfo() {
        hasPendingRequest = false;
    }
}
