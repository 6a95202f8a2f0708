package unnamed;

/** The share detail screen. */
public class ShareDetail extends Screen {
}
