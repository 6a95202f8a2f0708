package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;

// Stand-in for okhttp RealCall under a third name.
public final class HttpCall {
    private final RealCall call;

    public HttpCall(OkHttpClient client, HttpRequest request) {
        this.call = new RealCall(client, request);
    }

    public HttpResponse execute() throws IOException {
        return call.execute();
    }
}
