package unnamed;

// Stand-in for kotlin CoroutineContext.Element.
public interface ContextElement extends ContextElement2 {
}
