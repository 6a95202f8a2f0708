/*
 * A linked waiter entry holding a thread; the no-argument constructor records the calling thread,
 * while TOMBSTONE holds none.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode TOMBSTONE = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        ThreadHelper.helper.putThread(this, Thread.currentThread());
    }

    public WaiterNode(int i) {}
}
