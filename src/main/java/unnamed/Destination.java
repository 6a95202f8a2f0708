package unnamed;

/** A place the app navigates to: a screen on the app's stack or a community page. */
public interface Destination {
    Screen CART = Cart.instance;
}
