package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;

// Stand-in for okhttp RealCall: runs one request on the client.
public final class RealCall {
    private final okhttp3.Call call;

    public RealCall(OkHttpClient client, HttpRequest request) {
        this.call = client.newCall(request.request);
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }
}
