package unnamed;

// Stand-in for android IInterface as androidx binders use it.
public interface BinderInterface {
}
