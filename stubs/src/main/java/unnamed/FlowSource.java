// Stands in for kotlinx's Flow under another name (see SourceFlow).
package unnamed;

public interface FlowSource extends SourceFlow {
}
