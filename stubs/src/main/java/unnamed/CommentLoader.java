package unnamed;

// Stands in for effect blocks picked by kind (a pager's and a state collector's) whose bodies the code lacks: they change nothing.
public final class CommentLoader implements Function2 {
    public final int kind;

    public CommentLoader(Object first, Object second, Object third, Object completion, int kind) {
        this.kind = kind;
    }

    public CommentLoader(Object first, Object second, Object completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
