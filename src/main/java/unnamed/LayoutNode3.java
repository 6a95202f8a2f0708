/*
 * Node contract extending MeasurableNode with measuring, invalidation, layout requests, attach
 * listener, state, parent and depth access.
 */
package unnamed;

public interface LayoutNode3 extends MeasurableNode {
   void setAttachListener(AttachListener listener);

   void measure();

   void invalidate();

   NodeState getState();

   MeasureBlock getMeasurePolicy();

   LayoutNode3 getParent();

   int getDepth();

   void requestLayout();
}
