/*
 * Builds a static table of saver specifications when the class loads, along with a helper that
 * saves one value. Each `LazyValue` is built from the number 16, a key factory and a value
 * factory. Each `FieldSpec` is built from a key factory and a value factory, except one that uses
 * the default save and restore functions. All are assigned once in declaration order in the static
 * block.
 */
package unnamed;

public abstract class ParamResolver {
    /**
     * Twenty of the fields are `LazyValue`: A through O, T, U, Y, Z and AA. The other ten are
     * `FieldSpec`: P through S, V through X and AB through AD.
     */
    public static final LazyValue fieldSpecA;
    public static final LazyValue fieldSpecB;
    public static final LazyValue fieldSpecC;
    public static final LazyValue fieldSpecD;
    public static final LazyValue fieldSpecE;
    public static final LazyValue fieldSpecF;
    public static final LazyValue fieldSpecG;
    public static final LazyValue fieldSpecH;
    public static final LazyValue fieldSpecI;
    public static final LazyValue fieldSpecJ;
    public static final LazyValue fieldSpecK;
    public static final LazyValue fieldSpecL;
    public static final LazyValue fieldSpecM;
    public static final LazyValue fieldSpecN;
    public static final LazyValue fieldSpecO;
    public static final FieldSpec fieldSpecP;
    public static final FieldSpec fieldSpecQ;
    public static final FieldSpec fieldSpecR;
    public static final FieldSpec fieldSpecS;
    public static final LazyValue fieldSpecT;
    public static final LazyValue fieldSpecU;
    public static final FieldSpec fieldSpecV;
    public static final FieldSpec fieldSpecW;
    public static final FieldSpec fieldSpecX;
    public static final LazyValue fieldSpecY;
    public static final LazyValue fieldSpecZ;
    public static final LazyValue fieldSpecAA;
    public static final FieldSpec fieldSpecAB;
    public static final FieldSpec fieldSpecAC;
    public static final FieldSpec fieldSpecAD;

    static {
        new LazyValue(16, new IntSetterKey(16), new IntValueFactory(14));
        // Each factory is picked by an int selector. No selector repeats within a factory class.
        // `IntSetterKey` uses 16 to 29, `KeyFactory` uses 0 to 16, `ValueFactory` uses 0 to 13 and
        // `IntValueFactory` uses 13 to 29, each value exactly once across the block.
        fieldSpecA = new LazyValue(16, new IntSetterKey(23), new IntValueFactory(26));
        fieldSpecB = new LazyValue(16, new KeyFactory(5), new ValueFactory(8));
        fieldSpecC = new LazyValue(16, new KeyFactory(12), new ValueFactory(10));
        fieldSpecD = new LazyValue(16, new KeyFactory(14), new ValueFactory(11));
        fieldSpecE = new LazyValue(16, new IntSetterKey(21), new IntValueFactory(23));
        fieldSpecF = new LazyValue(16, new KeyFactory(2), new ValueFactory(4));
        fieldSpecG = new LazyValue(16, new KeyFactory(13), new ValueFactory(12));
        fieldSpecH = new LazyValue(16, new KeyFactory(15), new ValueFactory(13));
        fieldSpecI = new LazyValue(16, new KeyFactory(16), new IntValueFactory(13));
        fieldSpecJ = new LazyValue(16, new IntSetterKey(17), new IntValueFactory(15));
        fieldSpecK = new LazyValue(16, new IntSetterKey(18), new IntValueFactory(16));
        fieldSpecL = new LazyValue(16, new IntSetterKey(19), new IntValueFactory(17));
        fieldSpecM = new LazyValue(16, new IntSetterKey(20), new IntValueFactory(18));
        fieldSpecN = new LazyValue(16, new IntSetterKey(22), new IntValueFactory(19));
        new LazyValue(16, new IntSetterKey(24), new IntValueFactory(20));
        fieldSpecO = new LazyValue(16, new IntSetterKey(25), new IntValueFactory(21));

        // This is the only specification built from the default save and restore functions rather
        // than selector-based factories.
        fieldSpecP = new FieldSpec(SaveFunction.DEFAULT, RestoreFunction.DEFAULT);
        fieldSpecQ = new FieldSpec(new IntSetterKey(26), new IntValueFactory(22));
        fieldSpecR = new FieldSpec(new IntSetterKey(27), new IntValueFactory(24));
        fieldSpecS = new FieldSpec(new IntSetterKey(28), new IntValueFactory(25));
        fieldSpecT = new LazyValue(16, new IntSetterKey(29), new IntValueFactory(27));
        fieldSpecU = new LazyValue(16, new KeyFactory(0), new IntValueFactory(28));
        fieldSpecV = new FieldSpec(new KeyFactory(1), new IntValueFactory(29));
        fieldSpecW = new FieldSpec(new KeyFactory(3), new ValueFactory(0));
        fieldSpecX = new FieldSpec(new KeyFactory(4), new ValueFactory(1));
        fieldSpecY = new LazyValue(16, new KeyFactory(6), new ValueFactory(2));
        fieldSpecZ = new LazyValue(16, new KeyFactory(7), new ValueFactory(3));
        fieldSpecAA = new LazyValue(16, new KeyFactory(8), new ValueFactory(5));
        fieldSpecAB = new FieldSpec(new KeyFactory(9), new ValueFactory(6));
        fieldSpecAC = new FieldSpec(new KeyFactory(10), new ValueFactory(7));
        fieldSpecAD = new FieldSpec(new KeyFactory(11), new ValueFactory(9));
    }

    /**
     * Saves a non-null value with the given saver; a null value or a null result yields Boolean.FALSE.
     */
    public static final Object resolve(Object value, ValueSaver saver, SaveScope scope) {
        // A null value returns `Boolean.FALSE` before the saver is touched, so the saver may be
        // null in that case only.
        if (value == null) {
            return Boolean.FALSE;
        }

        // A saved result that is itself `Boolean.FALSE` cannot be told apart from the null cases.
        // For example, if `save` returns "x", then "x" is returned; if it returns null, `FALSE` is
        // returned.
        Object saved = saver.save(scope, value);
        if (saved != null) {
            return saved;
        }

        return Boolean.FALSE;
    }
}
