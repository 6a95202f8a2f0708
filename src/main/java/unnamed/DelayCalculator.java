/*
 * Computes a delay as a long from bounds, two long inputs and an action context.
 */
package unnamed;

public interface DelayCalculator {
   long calculate(Bounds bounds, long first, ActionContext context, long second);
}
