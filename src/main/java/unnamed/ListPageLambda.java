package unnamed;

import java.util.List;

import org.json.JSONObject;

/** One page of the product's image pager: the image at that index (a url, or an item with one), described by the product's name. */
public final class ListPageLambda implements kotlin.jvm.functions.Function4 {
    private final List images;
    private final JSONObject product;

    public ListPageLambda(List images, JSONObject product, int kind) {
        this.images = images;
        this.product = product;
    }

    @Override
    public Object invoke(Object scope, Object page, Object composer, Object changed) {
        Object item = images.get((Integer) page);
        String url = item instanceof JSONObject ? JsonUtils.optString((JSONObject) item, "src", JsonUtils.optString((JSONObject) item, "image", "")) : String.valueOf(item);
        BoxLayout.image(url, JsonUtils.optString(product, "name", ""), null, (vw0) composer, 0);
        return Unit.INSTANCE;
    }
}
