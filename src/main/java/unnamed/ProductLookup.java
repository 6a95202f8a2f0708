package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The share form's image-picker result (kind 6): the picked images join those already chosen, at most four. */
public final class ProductLookup implements Feature {
    private final ValueHolder pickedImages;

    public ProductLookup(ValueHolder pickedImages, int kind) {
        this.pickedImages = pickedImages;
    }

    @Override
    public Object invoke(Object result) {
        List picked = result instanceof List ? (List) result : new ArrayList();
        pickedImages.setValue(ListKt.take(ListKt.plus((List) pickedImages.getValue(), picked), 4));
        return Unit.INSTANCE;
    }
}
