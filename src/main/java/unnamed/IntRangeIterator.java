/*
 * Iterates an int progression from first to last by step, one value at a time, and ends once last
 * has been returned.
 */
package unnamed;

import java.util.Iterator;

public final class IntRangeIterator implements Iterator, Marker {
   public final int step;
   public final int last;
   public boolean hasNextValue;
   public int nextValue;

   public IntRangeIterator(int first, int last, int step) {
      this.step = step;
      this.last = last;
      boolean hasElements;
      // The range is empty when it runs against the step's sign; for example, first 5, last 1 and
      // step 1.
      if (step > 0) {
         if (first <= last) {
            hasElements = true;
         } else {
            hasElements = false;
         }
      } else if (first >= last) {
         hasElements = true;
      } else {
         hasElements = false;
      }

      this.hasNextValue = hasElements;
      int start = first;
      // For an empty range nextValue is set to last, so the first nextInt call takes the end
      // branch and fails.
      if (!hasElements) {
         start = last;
      }

      this.nextValue = start;
   }

   @Override
   public final boolean hasNext() {
      return this.hasNextValue;
   }

   @Override
   public final Object next() {
      return this.nextInt();
   }

   public final int nextInt() {
      int value = this.nextValue;
      // Ending depends on reaching last exactly, so last must be first plus a whole multiple of
      // step; for example, 1 to 7 with step 3 yields 1, 4, 7.
      if (value == this.last) {
         if (this.hasNextValue) {
            this.hasNextValue = false;
            return value;
         } else {
            Failures.noSuchElement();
            return 0;
         }
      } else {
         this.nextValue = this.step + value;
         return value;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
