package unnamed;

// Stand-in for the operand of a ComparisonBase rule.
public interface ComparisonOperand {
    Object evaluateOperand(ComparisonContext context, Object param, Object input);
}
