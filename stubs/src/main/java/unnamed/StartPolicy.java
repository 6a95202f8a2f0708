// Stands in for kotlinx's SharingStarted.
package unnamed;

public interface StartPolicy {
}
