package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stands in for collecting the segments a cursor has reached; none are loaded here.
public final class Segments {
    public static List collect(Cursor cursor, Object from, int position, Object group) {
        return new ArrayList<>();
    }
}
