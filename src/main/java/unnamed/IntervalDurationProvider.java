/*
 * Returns a fixed duration in nanoseconds, base plus increment milliseconds times one million,
 * ignoring all three timestamps.
 */
package unnamed;

public interface IntervalDurationProvider extends DurationProvider {
   @Override
   default long getDurationNanos(Timestamp start, Timestamp end, Timestamp current) {
      int base = this.getBaseMillis();
      return (this.getIncrementMillis() + base) * 1000000L;
   }

   int getBaseMillis();

   int getIncrementMillis();
}
