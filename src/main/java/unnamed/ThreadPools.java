/*
 * Shared static instances: three AlphabetSource objects built with 10, 11 and 12, one Dispatcher
 * and one TextStyle.
 */
package unnamed;

public final class ThreadPools {

    public static final AlphabetSource primaryPool = new AlphabetSource(10);
    public static final AlphabetSource secondaryPool = new AlphabetSource(11);
    public static final AlphabetSource tertiaryPool = new AlphabetSource(12);
    public static final Dispatcher defaultDispatcher = new Dispatcher();

    public static final TextStyle headerStyle = new TextStyle();
}
