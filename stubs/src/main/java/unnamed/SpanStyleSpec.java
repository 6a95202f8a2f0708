package unnamed;

// Stand-in for Compose SpanStyle.
public interface SpanStyleSpec {
}
