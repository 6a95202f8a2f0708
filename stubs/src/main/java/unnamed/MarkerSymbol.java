package unnamed;

// Stand-in for kotlinx.coroutines internal Symbol: a named marker object.
public final class MarkerSymbol {
    public final String symbol;

    public MarkerSymbol(String symbol, int unused) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
