package unnamed;

// Stands in for Compose's AwaitPointerEventScope with its Density conversions.
public interface PointerEventScope extends CompletionContinuation {
    float dpToPx(float dp);

    float pxToDp(float px);

    ExecutionContext context();

    float density();

    int roundDpToPx(float dp);

    long toSp(float dp);

    float fontScale();

    long dpSizeToSize(long dpSize);

    long sizeToDpSize(long size);

    float textUnitToDp(long textUnit);

    float textUnitToPx(long textUnit);

    long pxToSp(float px);

    float intToDp(int px);
}
