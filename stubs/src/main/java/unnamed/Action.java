package unnamed;

// Stand-in for kotlin Function0 under its renamed name; implementers override one of invoke, run or execute.
public interface Action extends kotlin.jvm.functions.Function0 {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return execute();
    }

    default Object execute() {
        return invoke();
    }
}
