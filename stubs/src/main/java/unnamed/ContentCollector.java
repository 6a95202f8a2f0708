package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stands in for a content list a block fills (one composable per item), then renders in order.
public final class ContentCollector {
    public final List<Object> items = new ArrayList<>();

    public void render(Object info, Composer composer, int changed) {
        for (Object content : items) {
            BoxLayout.content(content, composer);
        }
    }
}
