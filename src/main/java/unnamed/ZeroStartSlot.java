/*
 * Slot type whose constructor always passes 0 to the SlotBase constructor.
 */
package unnamed;

public final class ZeroStartSlot extends SlotBase {
   public ZeroStartSlot(Object value) {
      super(0);
   }
}
