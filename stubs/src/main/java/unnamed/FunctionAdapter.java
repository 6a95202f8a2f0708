package unnamed;

// Stand-in for kotlin FunctionReferenceImpl under another name; see FunctionRef.
public abstract class FunctionAdapter extends FunctionRef {
    public FunctionAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
