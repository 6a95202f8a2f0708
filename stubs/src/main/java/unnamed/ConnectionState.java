package unnamed;

// Stands in for okhttp's Http1ExchangeCodec: the connection, its state (phase) and the exchange.
public class ConnectionState {
    public static final Buffer2 EMPTY_BUFFER = new Buffer2();
    public int phase;
    public PooledConnection connection;
    public PooledConnection carrier;
    public Exchange exchange;
}
