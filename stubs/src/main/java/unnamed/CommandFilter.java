// Stands in for the filter that drops the initial STOP command of a sharing policy.
package unnamed;

public class CommandFilter {
    public CommandFilter(int kind, Object completion, int mask) {
    }
}
