package unnamed;

// Stands in for kotlin's Function2 as some composable bodies implement it.
public interface TwoArgLambda extends Function2 {
}
