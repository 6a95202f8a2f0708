package unnamed;

/** The share form's effect: on the "product" topic with no products yet, loads the products a post can name. */
public final class ProductLoadEffect implements TwoArgFunction {
    private final ViewModel viewModel;
    private final ValueHolder category;

    public ProductLoadEffect(ViewModel viewModel, ValueHolder category, ValueHolder selectedSlug, Object completion) {
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if ("product".equals(category.getValue()) && viewModel.products().isEmpty()) {
            viewModel.loadProducts();
        }
        return Unit.INSTANCE;
    }
}
