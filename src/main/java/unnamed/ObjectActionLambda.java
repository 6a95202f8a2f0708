package unnamed;

// The app's card body of (scope, composer, changed) showing a JSON item's name; a click runs the action.
public final class ObjectActionLambda implements kotlin.jvm.functions.Function3 {
    private final org.json.JSONObject item;
    private final Action onClick;

    public ObjectActionLambda(org.json.JSONObject item, Action onClick) {
        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LayoutNode node = CommonWidgets.leaf((vw0) composer, null, item.optString("name", item.optString("title", "")));
        node.onClick = onClick;
        ((Composer) composer).endNode();
        return Unit.INSTANCE;
    }
}
