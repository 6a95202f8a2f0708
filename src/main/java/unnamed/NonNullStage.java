/*
 * Continuation stage that passes each result to MathUtils.checkNotNull, then returns it unchanged.
 */
package unnamed;

public final class NonNullStage extends ContinuationStage {
   public NonNullStage(CompletionContinuation completion, ContextElement2 context) {
      super(completion, context);
   }

   @Override
   public final Object apply(Object result) {
      MathUtils.checkNotNull(result);
      return result;
   }
}
