/*
 * Supplies three small composable bodies chosen by variant, each showing a phone or an email form
 * depending on isPhone. Variant 0 draws a bare icon, variant 1 a label text, and any other variant
 * a 30-size circular background box holding a 17-size tinted icon. Each body runs only when the
 * composer will not skip it; otherwise it skips to the group end.
 */
package unnamed;

public final class ContentAction implements Function2 {
   public final int variant;
   public final boolean isPhone;

   public ContentAction(int variant, boolean isPhone) {
      this.variant = variant;
      this.isPhone = isPhone;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         // The low bits of changed tell whether inputs changed; when the composer may skip, the
         // previous output is kept.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconKt.icon(this.isPhone ? ColorKt.phoneIcon() : ResponseCloser.emailIcon(), null, null, 0L, composer, 48, 12);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String label;
            if (this.isPhone) {
               label = "新手机号";
            } else {
               label = "新邮箱";
            }

            ResponseCloser.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Colors modifierBase = Colors.INSTANCE;
            // The modifier order matters: size first, then clip to a circle, then background, so
            // the fill is circular.
            Modifier background = Box.background(OpModifiers.clip(Dimensions.size(modifierBase, 30.0F), Shapes.circle), ColorTokens.backgroundColor, ResponseCloser.defaultShape);
            MeasurePolicy measurePolicy = BoxKt.measurePolicy(ComposerConstants.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ColumnKt.materializeModifier(composer, background);
            ComposeNode.companion.getClass();
            composer.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and its properties are reapplied below.
            if (composer.inserting) {
               composer.createNode(LayoutNodes.factory);
            } else {
               composer.useNode();
            }

            ComposeUtils.set(ComposerConstants.measurePolicySetter, composer, measurePolicy);
            ComposeUtils.set(ComposerConstants.localMapSetter, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.set(ComposerConstants.keyHashSetter, composer, keyHashValue);
            ComposeUtils.updateNode(composer);
            ComposeUtils.set(ComposerConstants.modifierSetter, composer, materialized);
            IconKt.icon(this.isPhone ? BoxLayout.phoneIcon() : IconFactory.emailIcon(), null, Dimensions.size(modifierBase, 17.0F), ColorTokens.tintColor, composer, 432, 0);
            // Closes the node group opened by startReusableNode.
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
