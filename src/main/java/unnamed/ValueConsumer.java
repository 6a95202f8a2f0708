/*
 * Callback that receives a single value of any type.
 */
package unnamed;

public interface ValueConsumer {
    void accept(Object obj);
}
