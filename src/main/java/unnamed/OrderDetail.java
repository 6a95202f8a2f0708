package unnamed;

/** The order detail screen. */
public class OrderDetail extends Screen {
}
