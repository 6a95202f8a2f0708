/*
 * Abstract ib2 subtype whose only own member is a static int constant, set to 0.
 */
package unnamed;

public abstract class DialogDefaults extends ib2 {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }
}
