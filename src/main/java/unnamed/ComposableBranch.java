/*
 * Composes one layout node whose measure policy is a ComposableBranchLayout built from the
 * captured fields, then composes branch content beneath it and, for a cursor pointer, extra cursor
 * content. invoke is the composable body. It creates or reuses the node and writes layout, locals,
 * key hash and modifier into it in that order. It closes the node before any child content is
 * emitted. Whether the branch content is shown depends on the state's pointer type, its controller
 * and the enabled flag, all read at composition time.
 */
package unnamed;

public final class ComposableBranch implements Function2 {
   public final ModifierSource modifier;
   public final BranchState state;
   public final boolean enabled;
   public final ShapeProvider shape;
   public final ScopedHolder scope;
   public final Feature feature;
   public final Text text;
   public final ColorProvider colors;
   public final Painter painter;
   public final Background background;
   public final int level;

   public ComposableBranch(ModifierSource modifier, BranchState state, boolean enabled, ShapeProvider shape, ScopedHolder scope, Feature feature, Text text, ColorProvider colors, Painter painter, Background background, int level) {
      this.modifier = modifier;
      this.state = state;
      this.enabled = enabled;
      this.shape = shape;
      this.scope = scope;
      this.feature = feature;
      this.text = text;
      this.colors = colors;
      this.painter = painter;
      this.background = background;
      this.level = level;
   }

   /**
    * Returns Unit. When shouldExecute reports nothing to do, it only skips to the group end and
    * leaves the earlier output in place.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      boolean showContent = true;
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         BranchState branchState = this.state;
         ModifierSource source = this.modifier;
         ComposableBranchLayout layout = new ComposableBranchLayout(branchState, source, this.shape, this.scope, this.feature, this.text, this.colors, this.painter, this.background, this.level);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentMap locals = composer.currentLocals();
         Modifier materialized = ColumnKt.materialize(composer, EmptyModifier.INSTANCE);
         LayoutNode2.COMPANION.getClass();
         composer.startReusableNode();
         // While inserting, a new node is made from the factory; on recomposition the existing
         // node is reused, and the setters below update it either way.
         if(composer.inserting) {
            composer.createNode(ColorScheme.FACTORY);
         } else {
            composer.useNode();
         }

         ComposeUtils.set(ComposerConstants.SET_LAYOUT, composer, layout);
         ComposeUtils.set(ComposerConstants.SET_LOCALS, composer, locals);
         ComposeUtils.set(ComposerConstants.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
         ComposeUtils.applyKeyHash(composer);
         ComposeUtils.set(ComposerConstants.SET_MODIFIER, composer, materialized);
         // Closes the reusable node opened above, so the content calls below are emitted after it
         // rather than inside it.
         composer.end(true);
         PointerType pointerType = branchState.getPointerType();
         boolean isEnabled = this.enabled;
         // Content is shown only if all of these hold: the pointer type is not None, a controller
         // exists, the controller is active, and enabled is true. For example, an active
         // controller with enabled false hides it.
         if(pointerType != PointerType.None && branchState.getController() != null) {
            BranchController controller = branchState.getController();
            controller.getClass();
            if(!controller.isActive() || !isEnabled) {
               showContent = false;
            }
         } else {
            showContent = false;
         }

         CoroutineBuilderKt.branchContent(source, showContent, composer, 0);
         // Both branches open and close a group, each with its own key, so having cursor content
         // and not having it occupy distinct groups.
         if(branchState.getPointerType() == PointerType.Cursor && isEnabled) {
            composer.startGroup(-713510518);
            CoroutineBuilderKt.cursorContent(source, composer, 0);
            composer.end(false);
         } else {
            composer.startGroup(-713433638);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
