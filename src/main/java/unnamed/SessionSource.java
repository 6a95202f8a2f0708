package unnamed;

// A session whose clock position ClockSync writes.
public class SessionSource {
    public Object positionHolder;
}
