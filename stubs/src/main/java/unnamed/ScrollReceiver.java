// Stands in for Compose's ScrollScope as the drag and scroll bodies call it (packed offsets; answers what it consumed).
package unnamed;

public interface ScrollReceiver {
    long scrollBy(int source, long offset);
}
