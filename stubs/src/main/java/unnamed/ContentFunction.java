package unnamed;

// Stands in for kotlin Function2 as a composable block whose body is applyWithArgs.
public interface ContentFunction extends Function2 {
    Object applyWithArgs(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return applyWithArgs(first, second);
    }
}
