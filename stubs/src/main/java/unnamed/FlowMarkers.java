// Stands in for kotlinx's NO_VALUE marker of shared flows.
package unnamed;

public final class FlowMarkers {
    public static final Object noValue = new Object();
}
