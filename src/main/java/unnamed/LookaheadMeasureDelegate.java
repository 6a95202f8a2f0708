/*
 * Holds the lookahead-pass state of one layout coordinator: the measured result, the placed
 * position and a copy of its alignment lines. Density, font scale, parent data, layout direction
 * and layout node all come from the coordinator. Parent and child are found as the lookahead
 * delegates of the wrapping and wrapped coordinators. Placement runs `placeAt`, then
 * `setPosition`, then, unless placing for alignment, `applyMeasureResult`, which places the
 * children.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadMeasureDelegate extends Node implements MeasureContext {
    public LinkedHashMap alignmentLinesMap;
    public LayoutResult measureResult;
    public final LayoutWrapper coordinator;
    public long position;
    public final LookaheadCoordinates lookaheadLines;
    public final MeasureCache lookaheadMeasure;

    public LookaheadMeasureDelegate(LayoutWrapper coordinator) {
        this.coordinator = coordinator;
        // The position starts at offset 0, so a first `setPosition(0L)` counts as unchanged and
        // triggers no relayout request.
        position = 0L;
        lookaheadLines = new LookaheadCoordinates(this);
        MeasureCache emptyCache = MeasureCacheDefaults.EMPTY;
        lookaheadMeasure = new MeasureCache();
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final Object getParentData() {
        return this.coordinator.getParentData();
    }

    @Override
    public final TreeNode getLayoutNode() {
        return this.coordinator.layoutNode;
    }

    @Override
    public final LayoutResult getMeasureResult() {
        LayoutResult result = this.measureResult;
        if (result == null) {
            // Until `setMeasureResult` receives a non-null result this throws. Use
            // `hasMeasureResult` to check first.
            throw ComposeHelper.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return result;
    }

    @Override
    public final Node getParent() {
        LayoutWrapper layoutNodeWrapper = this.coordinator.wrappedBy;
        // Returns null at the outermost coordinator, which has no wrapping coordinator.
        return layoutNodeWrapper != null ? layoutNodeWrapper.getLookaheadDelegate() : null;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void replace() {
        // Places again at the stored position with z-index 0 and no layer block.
        placeAt(this.position, 0.0F, null);
    }

    public void applyMeasureResult() {
        this.getMeasureResult().placeChildren();
    }

    public final void setPosition(long newPosition) {
        // Only a real move stores the new position, asks the lookahead pass, if there is one, to
        // relayout and notifies the coordinator of the move.
        if (!IntOffsetValue.areEqual(this.position, newPosition)) {
            this.position = newPosition;
            LayoutWrapper coordinatorWrapper = this.coordinator;
            LookaheadPassState passState = coordinatorWrapper.layoutNode.measureDelegate.lookaheadPass;
            if (passState != null) {
                passState.requestRelayout();
            }
            Node.onCoordinatorMoved(coordinatorWrapper);
        }
        // This runs even when the position did not change, unless placement is shallow. It reads
        // `getMeasureResult`, so it throws if the delegate has not been measured.
        if (!isShallowPlacing) {
            onResultUpdated(this.getMeasureResult());
        }
    }

    // Sums the positions of this delegate and its parents up to, but excluding, the target.
    public final long calculateOffsetTo(LookaheadMeasureDelegate target, boolean skipExcluded) {
        LookaheadMeasureDelegate current = this;
        long offset = 0L;
        // The walk climbs through wrapping coordinators until it reaches `target`, so `target`
        // must be this delegate or one of its ancestors. Positions add as packed offsets. A
        // delegate marked as excluded is skipped only when `skipExcluded` is true.
        while (!current.equals(target)) {
            if (!current.excludedFromOffset || !skipExcluded) {
                offset = IntOffsetValue.add(offset, current.position);
            }
            LayoutWrapper coordinatorWrapper = current.coordinator.wrappedBy;
            current = coordinatorWrapper.getLookaheadDelegate();
        }
        return offset;
    }

    public final void setMeasureResult(LayoutResult result) {
        if (result != null) {
            int width = result.getWidth();
            // The size is packed with width in the high 32 bits and height in the low 32 bits. For
            // example, width 100 and height 50 give `(100L << 32) | 50`. A null result sets size
            // 0.
            setMeasuredSize(result.getHeight() & 0xffffffffL | (long) width << 32);
        } else {
            setMeasuredSize(0L);
        }
        // Alignment work happens only for a new, non-null result, and only if the old map or the
        // new lines are non-empty and the two differ. In that case the lookahead pass is told, so
        // it must exist here. The map is then created on demand and refilled from the result.
        if (!CollectionUtilKt.areEqual(this.measureResult, result) && result != null) {
            Map map = this.alignmentLinesMap;
            if ((map != null && !map.isEmpty() || !result.getAlignmentLines().isEmpty())
                    && !CollectionUtilKt.areEqual(result.getAlignmentLines(), this.alignmentLinesMap)) {
                LookaheadPassState passState = this.coordinator.layoutNode.measureDelegate.lookaheadPass;
                passState.alignmentLines.onAlignmentsChanged();
                LinkedHashMap map2 = this.alignmentLinesMap;
                if (map2 == null) {
                    map2 = new LinkedHashMap<>();
                    this.alignmentLinesMap = map2;
                }
                map2.clear();
                map2.putAll(result.getAlignmentLines());
            }
        }
        // The field is assigned last so that the comparisons above still see the previous result.
        this.measureResult = result;
    }

    @Override
    public final float getFontScale() {
        return this.coordinator.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return true;
    }

    @Override
    public final float getDensity() {
        return this.coordinator.getDensity();
    }

    @Override
    public final LayoutDirectionValue getLayoutDirection() {
        return this.coordinator.layoutNode.layoutDirection;
    }

    @Override
    public final void placeAt(long newPosition, float zIndex, Feature layerBlock) {
        setPosition(newPosition);
        // During alignment placement only the position is updated and the children are not placed.
        if (isPlacingForAlignment) {
            return;
        }
        applyMeasureResult();
    }

    @Override
    public final Node getChild() {
        LayoutWrapper layoutNodeWrapper = this.coordinator.wrapped;
        return layoutNodeWrapper != null ? layoutNodeWrapper.getLookaheadDelegate() : null;
    }

    @Override
    public final Coordinates getCoordinates() {
        return this.lookaheadLines;
    }
}
