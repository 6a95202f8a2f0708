package unnamed;

/** The review product screen. */
public class ReviewProduct extends Screen {
}
