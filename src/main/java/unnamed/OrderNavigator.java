package unnamed;

/** The order list's navigation callback as the order card holds it (it is handed the destination). */
public interface OrderNavigator extends Feature {
}
