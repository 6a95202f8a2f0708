package unnamed;

/** Kind 0: the tuning slider's value, rounded to a whole percent, goes to the percent state. */
public final class PercentSetter implements Feature {
    public final ValueHolder percent;
    public final int kind;

    public PercentSetter(ValueHolder percent, int kind) {
        this.percent = percent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        percent.setValue((float) Math.round(((Number) value).floatValue()));
        return Unit.INSTANCE;
    }
}
