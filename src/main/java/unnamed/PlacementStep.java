/*
 * Places a draw target at an offset produced by the node's place function, from the step's deltas
 * minus the target's current offset and the scope's layout direction.
 */
package unnamed;

public final class PlacementStep implements Feature {
    public final LayoutNode nodeCoordinator;
    public final int deltaX;
    public final DrawTarget drawContext;
    public final int deltaY;
    public final LayoutDirectionProvider scope;

    public PlacementStep(LayoutNode uNodeLayoutCoordinates,
                         int ints, DrawTarget iItemAccessor,
                         int i, LayoutDirectionProvider overZoomScope) {
        this.nodeCoordinator = uNodeLayoutCoordinates;
        this.deltaX = ints;
        this.drawContext = iItemAccessor;
        this.deltaY = i;
        this.scope = overZoomScope;
    }

    @Override
    public final Object applyOffset(Object nodeDrawScope) {
        DrawScope drawScope = (DrawScope) nodeDrawScope;

        Function2 function2 = nodeCoordinator.placeFunction;

        // Packs x into the high 32 bits and y into the low 32: deltaX 10 with offsetX 4 gives 6 on
        // top, deltaY 3 with offsetY 5 gives -2, masked to 0xFFFFFFFE below.
        long j = ((long)deltaX - (long)drawContext.offsetX << 32) |
                 ((long)deltaY - (long)drawContext.offsetY & 0xffffffffL);

        long offset = ((IntOffsetValue)
            function2.invoke(new IntOffsetKey(j), scope.getLayoutDirection()))
            .value;

        DrawScope.placeTarget(drawScope, drawContext, offset);
        return Unit.INSTANCE;
    }
}
