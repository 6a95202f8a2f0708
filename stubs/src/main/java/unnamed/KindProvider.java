package unnamed;

/** Stands in for a suspend lambda that names its body by kind. */
public interface KindProvider {
    int getKind();
}
