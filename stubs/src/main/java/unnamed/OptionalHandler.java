// Stands in for a gesture node's optional handler (its presence switches a feature on).
package unnamed;

public interface OptionalHandler {
}
