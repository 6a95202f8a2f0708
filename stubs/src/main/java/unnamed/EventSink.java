package unnamed;

// Stands in for okhttp's HttpUrl as the response's url is handed on with its trailers.
public class EventSink {
}
