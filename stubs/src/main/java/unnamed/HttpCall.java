package unnamed;

import java.io.IOException;

// Stand-in for okhttp RealCall under a third name.
public final class HttpCall {
    private final RealCall call;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.call = new RealCall(client, request);
    }

    public HttpResponse execute() throws IOException {
        return call.execute();
    }
}
