// Stands in for Compose's VelocityTracker1D: nothing here asks for the velocity, so the points are dropped.
package unnamed;

public class AxisVelocityTracker {
    public void addDataPoint(float value, long timeMillis) {
    }
}
