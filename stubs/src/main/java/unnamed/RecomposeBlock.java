// Stands in for the Recomposer's recompose-and-apply block (the parent frame loop's body).
package unnamed;

public interface RecomposeBlock {
}
