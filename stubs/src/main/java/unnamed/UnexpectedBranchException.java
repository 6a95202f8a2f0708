package unnamed;

// Stands in for kotlin's NoWhenBranchMatchedException under the name a caller gives it.
public class UnexpectedBranchException extends kotlin.NoWhenBranchMatchedException {
}
