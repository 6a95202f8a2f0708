package unnamed;

/** The publish share screen. */
public class PublishShare extends Screen {
}
