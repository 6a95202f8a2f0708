package unnamed;

/** OrderPageKt's status label and colour under the name the shop's order rows call them by. */
public final class OrderStatusText {
    private OrderStatusText() {
    }

    public static String label(String status) {
        return OrderPageKt.statusLabel(status);
    }

    public static long color(String status) {
        return OrderPageKt.statusColor(status);
    }
}
