/*
 * Reads a response body from the connection's upstream source and closes it out once. An
 * IOException from the read marks the carrier failed and finishes the source with
 * ConnectionState.EMPTY_BUFFER before it is rethrown. finish moves the shared ConnectionState from
 * phase 5 to phase 6, detaches and clears the timeout, and passes a non-empty buffer to
 * StreamHelper.receive with the exchange's tokens and the sink.
 */
package unnamed;

import java.io.IOException;

public abstract class ConnectionSource implements ReadableSource {
    public boolean closed;
    public final ConnectionState state;
    public final EventSink sink;
    public final TimeoutWrapper timeout;

    public ConnectionSource(ConnectionState connectionState, EventSink eventSink) {
        eventSink.getClass();
        this.state = connectionState;
        this.sink = eventSink;
        // The wrapper starts with the upstream timeout as its delegate, so that finish can swap it
        // for Timeout.NONE later.
        this.timeout = new TimeoutWrapper(this.state.connection.source.upstream.timeout());
    }

    @Override // unnamed.ReadableSource
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override // unnamed.ReadableSource
    public long read(long j, HttpResponseBody httpResponseBody) {
        // getClass() acts as a null check, so a null body throws before any read starts.
        httpResponseBody.getClass();
        try {
            return this.state.connection.source.read(j, httpResponseBody);
        } catch (Exception e) {
            // the delegate may throw an IOException without declaring it
            if (e instanceof IOException) {
                // The carrier is marked failed before finish runs; if the phase is neither 5 nor
                // 6, finish's IllegalStateException replaces the IOException.
                this.state.carrier.markFailed();
                finish(ConnectionState.EMPTY_BUFFER);
            }
            throw e;
        }
    }

    public final void finish(Buffer2 buffer2) {
        buffer2.getClass();
        ConnectionState connectionState = this.state;
        int i = connectionState.phase;
        // phase 6 means already finished; only phase 5 may move on to it
        if (i == 6) {
            return;
        }
        // Any other phase is rejected; for example, a call in phase 4 throws "state: 4".
        if (i != 5) {
            throw new IllegalStateException("state: " + this.state.phase);
        }
        // The delegate is replaced by Timeout.NONE before the old timeout is cleared, so timeout()
        // no longer reports the old deadline.
        TimeoutWrapper timeoutWrapper = this.timeout;
        Timeout timeout = timeoutWrapper.delegate;
        timeoutWrapper.delegate = Timeout.NONE;
        timeout.clearDeadline();
        timeout.clearTimeout();
        connectionState.phase = 6;
        // Only a non-empty buffer is forwarded, and it is dropped when there is no exchange or the
        // exchange has no tokens.
        if (buffer2.size() > 0) {
            Exchange exchange = connectionState.exchange;
            if (exchange == null) {
                return;
            }
            AppTokens appTokens = exchange.appTokens;
            if (appTokens != null) {
                StreamHelper.receive(appTokens, this.sink, buffer2);
            }
        }
    }
}
