/*
 * Error handler that reports the REFUSED_STREAM code with no extra detail to the given sink.
 */
package unnamed;

public final class RefusedStreamHandler extends ErrorHandler
{
    @Override
    public final void handle(final ErrorSink errorSink) {
        errorSink.reportError(ErrorCode.REFUSED_STREAM, null);
    }
}
