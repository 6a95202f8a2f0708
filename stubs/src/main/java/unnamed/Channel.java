package unnamed;

// Stand-in for a kotlinx.coroutines channel kept by a suspended call.
public class Channel {
}
