package unnamed;

// Stands in for androidx's PickVisualMediaRequest: the MIME type (null for images and videos), tab and item limit.
public final class MediaPickRequest {
    public final String mediaType;
    public final Object launchTab = "PHOTOS";
    public final int maxItems;

    public MediaPickRequest(String mediaType, int maxItems) {
        this.mediaType = mediaType;
        this.maxItems = maxItems;
    }
}
