package unnamed;

// Stands in for kotlin Function0 under an obfuscated name (a is invoke).
public interface nv0 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
