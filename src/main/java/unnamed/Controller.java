package unnamed;

/** Something a tap or effect asks to act now (ControllerAction calls it whatever its kind). */
public interface Controller {
    void trigger();
}
