package unnamed;

/** The refund request screen. */
public class RefundRequest extends Screen {
}
