// Stands in for the window whose render session records a snapshot.
package unnamed;

public class WindowRef {
    public Object record;
}
