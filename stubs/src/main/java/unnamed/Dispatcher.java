package unnamed;

// Stand-in for a kotlinx.coroutines dispatcher object held by ThreadPools.
public class Dispatcher {
}
