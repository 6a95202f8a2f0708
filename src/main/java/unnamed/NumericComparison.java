/*
 * Evaluates a numeric comparison between a value resolved from the context and an operand computed
 * from the input, using the operator chosen by operator.
 */
package unnamed;

import java.math.BigDecimal;

public final class NumericComparison extends ComparisonBase {
    public final ComparisonOperand operand;
    public final int operator;

    public NumericComparison(String label, boolean isPlural,
                             ComparisonOperand operand, int operator) {
        super(label, isPlural);
        this.operand = operand;
        this.operator = operator;
    }

    @Override
    public final boolean evaluate(ComparisonContext context, Object param,
                            Object input, Object value) {
        // A missing or non-numeric resolved value fails the comparison without logging.
        Object resolvedValue = resolveValue(context, param, value);
        if (resolvedValue == null || !(resolvedValue instanceof Number)) {
            return false;
        }

        // Only integral operands of type Integer, Long, Short or Byte are accepted; any other type
        // is logged and yields false.
        Object operandValue = operand.evaluateOperand(context, param, input);
        if (!(operandValue instanceof Integer) && !(operandValue instanceof Long)
                && !(operandValue instanceof Short) && !(operandValue instanceof Byte)) {
            ErrorLogger.log();
            return false;
        }

        long numericValue = NumberConverter.toLong((Number) operandValue);

        if (resolvedValue instanceof Integer || resolvedValue instanceof Long
                || resolvedValue instanceof Short || resolvedValue instanceof Byte) {
            long ruleValue = NumberConverter.toLong((Number) resolvedValue);
            // For resolved 5 and operand 3, operator index 2 tests 5 > 3 and returns true.
            switch (UpdateKt.toOperatorIndex(operator)) {
                case 0: return ruleValue == numericValue;
                case 1: return ruleValue != numericValue;
                case 2: return ruleValue > numericValue;
                case 3: return ruleValue >= numericValue;
                case 4: return ruleValue < numericValue;
                case 5: return ruleValue <= numericValue;
                default: break;
            }
        } else if (resolvedValue instanceof BigDecimal) {
            // The operand is on the left of compareTo here, so the signs are flipped: for operand
            // 3 and resolved 5 the comparison is negative, and index 2 returns true as in the
            // integral branch.
            int comparison = BigDecimal.valueOf(numericValue)
                              .compareTo((BigDecimal) resolvedValue);
            switch (UpdateKt.toOperatorIndex(operator)) {
                case 0: return comparison == 0;
                case 1: return comparison != 0;
                case 2: return comparison < 0;
                case 3: return comparison <= 0;
                case 4: return comparison > 0;
                case 5: return comparison >= 0;
                default: return false;
            }
        }

        // Reached for resolved types such as Double or Float, and for an integral operator index
        // outside 0 to 5.
        ErrorLogger.log();
        return false;
    }
}
