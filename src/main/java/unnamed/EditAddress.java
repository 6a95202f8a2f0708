package unnamed;

/** The edit address screen. */
public class EditAddress extends Screen {
}
