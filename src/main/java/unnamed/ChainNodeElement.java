/*
 * Holds one Feature and mirrors it onto v40 nodes: e creates a node already carrying the value,
 * and g pushes the value into an existing node, so g must only be given nodes of that type.
 */
package unnamed;

final class ChainNodeElement extends co1 {
   public final Feature value;

   public ChainNodeElement(Feature value) {
      this.value = value;
   }

   @Override
   public final wn1 e() {
      v40 node = new v40();
      node.v = this.value;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         return true;
      } else {
         if (other instanceof ChainNodeElement && ((ChainNodeElement)other).value == this.value) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public final void g(wn1 node) {
      v40 node1 = (v40)node;
      Feature oldValue = node1.v;
      Feature newValue = this.value;
      // Identity comparison, matching equals; P0 runs only when the reference actually changes, so
      // reapplying the same value skips it.
      if (newValue != oldValue) {
         node1.v = newValue;
         node1.P0();
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }
}
