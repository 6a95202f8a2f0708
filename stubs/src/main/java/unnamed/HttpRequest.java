package unnamed;

import java.util.List;

// Stand-in for okhttp Request (the request a builder describes) and, under the same name, okhttp MultipartBody (a form of parts).
public final class HttpRequest extends okhttp3.RequestBody {
    /** The content type a multipart form takes. */
    public static final ApiService formType = new ApiService("multipart/form-data");
    public final okhttp3.Request request;
    private final okhttp3.MultipartBody form;

    public HttpRequest(okhttp3.Request.Builder builder) {
        this.request = builder.build();
        this.form = null;
    }

    public HttpRequest(StaticInitHolder boundary, ApiService type, List parts) {
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder(boundary.bytes.utf8()).setType(type.mediaType);
        for (Object part : parts) {
            builder.addPart(((FormPart) part).part);
        }
        this.form = builder.build();
        this.request = null;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return form.contentType();
    }

    @Override
    public long contentLength() throws java.io.IOException {
        return form.contentLength();
    }

    @Override
    public void writeTo(okio.BufferedSink sink) throws java.io.IOException {
        form.writeTo(sink);
    }
}
