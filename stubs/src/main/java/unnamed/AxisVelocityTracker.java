// Stands in for Compose's VelocityTracker1D: the last two points give the velocity (units per second).
package unnamed;

public class AxisVelocityTracker {
    private float lastValue;
    private long lastTime = -1;
    private float velocity;

    public void addDataPoint(float value, long timeMillis) {
        if (lastTime >= 0 && timeMillis > lastTime) {
            velocity = (value - lastValue) * 1000f / (timeMillis - lastTime);
        }
        lastValue = value;
        lastTime = timeMillis;
    }

    public float velocity() {
        return velocity;
    }
}
