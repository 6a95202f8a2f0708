package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;

// Stand-in for okhttp RealCall under a second name: runs one request on the client.
public final class Call {
    private final okhttp3.Call call;

    public Call(OkHttpClient client, Request request) {
        this.call = client.newCall(request.request);
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }
}
