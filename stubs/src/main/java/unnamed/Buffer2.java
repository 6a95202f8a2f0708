package unnamed;

// Stands in for okhttp's trailers/headers list handed on when a body ends.
public class Buffer2 extends java.util.ArrayList<String> {
}
