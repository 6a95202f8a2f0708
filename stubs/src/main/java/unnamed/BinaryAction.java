package unnamed;

// Stands in for kotlin Function2 under the name JsonRequestAction implements.
public interface BinaryAction extends kotlin.jvm.functions.Function2 {
}
