// Stands in for a Kotlin lambda of two arguments (whether the code was sent, and where to), under the name its caller gives it.
package unnamed;

public interface CodeSentCallback extends Function2 {
}
