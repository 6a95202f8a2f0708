/*
 * Holds a scope, a callback, a lock object and a queue holder seeded with a 16-slot item array,
 * plus a pending flag.
 */
package unnamed;

public final class ScopedQueue {
   public final Scope scope;
   public final Callback callback;
   public final Object lock;
   public final Holder queue;
   public boolean pending;

   public ScopedQueue(Scope scope, Callback callback) {
      this.scope = scope;
      this.callback = callback;
      this.lock = new Object();
      QueueItem[] items = new QueueItem[16];
      this.queue = new Holder(items);
   }
}
