package unnamed;

// Stand-in for an okhttp http2 push observer.
public abstract class ErrorHandler {
    public abstract void handle(ErrorSink errorSink);
}
