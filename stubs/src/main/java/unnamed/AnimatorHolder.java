// Stands in for the animation a lazy-list item placement drives.
package unnamed;

public class AnimatorHolder {
}
