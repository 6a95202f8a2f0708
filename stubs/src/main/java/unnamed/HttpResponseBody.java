package unnamed;

// Stand-in for okio Buffer.
public interface HttpResponseBody {
}
