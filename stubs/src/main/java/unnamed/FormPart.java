package unnamed;

// Stand-in for okhttp MultipartBody.Part: a part's headers and its bytes.
public final class FormPart {
    public final okhttp3.MultipartBody.Part part;

    public FormPart(HeaderList headers, ByteArrayBody body) {
        okhttp3.MediaType type = body.type == null ? null : body.type.mediaType;
        this.part = okhttp3.MultipartBody.Part.create(headers.headers, okhttp3.RequestBody.create(body.bytes, type, 0, body.size));
    }
}
