package unnamed;

/** A destination on the app's stack of screens; its top bar shows its title (LambdaDispatch case 10). */
public abstract class Screen implements Destination {
}
