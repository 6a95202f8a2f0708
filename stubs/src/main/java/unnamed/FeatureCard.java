package unnamed;

// Stands in for a LazyColumn under another name: a modifier and its list content.
public final class FeatureCard {
    public static void render(Modifier modifier, Feature content, Composer composer, int changed) {
        ComposeUtils.lazyColumn(modifier, null, null, null, null, null, true, null, content, composer, changed, 0);
    }
}
