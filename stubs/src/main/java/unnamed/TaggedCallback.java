// Stands in for a Kotlin lambda of two arguments picked by tag: 21 is the Recomposer's apply observer; others hand both values on to their owner.
package unnamed;

public class TaggedCallback implements Function2 {
    public final int tag;
    public final Object owner;

    public TaggedCallback(int tag, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (tag == 21) {
            return Unit.INSTANCE;
        }
        return owner instanceof kotlin.jvm.functions.Function2 ? ((kotlin.jvm.functions.Function2) owner).invoke(first, second) : Unit.INSTANCE;
    }
}
