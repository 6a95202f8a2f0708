/*
 * Composes a scrollable text area. It sizes the box from a stored dimension, optionally limits the
 * visible lines, and picks a scroller for the field's orientation that follows the selection edge
 * that last moved. The resulting modifier chain wraps a lazily built content lambda that receives
 * the same state. The measure cache's previous selection is shared across passes and rewritten on
 * every run.
 */
package unnamed;

public final class HomeScreenContent implements Function2 {
   public final UserInfo userInfo;
   public final DimensionState dimensionState;
   public final int minLines;
   public final int maxLines;
   public final boolean lineLimitsEnabled;
   public final MeasureCache measureCache;
   public final Text text;
   public final TextStyleHolder styleHolder;
   public final Modifier firstExtra;
   public final Modifier secondExtra;
   public final Modifier thirdExtra;
   public final Modifier fourthExtra;
   public final Alignment alignment;
   public final Arrangement arrangement;
   public final boolean contentFlag;
   public final ContentPadding contentPadding;
   public final ScopedHolder scope;
   public final Feature feature;
   public final FlingBehavior flingBehavior;
   public final NestedScroll nestedScroll;

   public HomeScreenContent(UserInfo userInfo, DimensionState dimensionState, int minLines, int maxLines, boolean lineLimitsEnabled, MeasureCache measureCache, Text text, TextStyleHolder styleHolder, Modifier firstExtra, Modifier secondExtra, Modifier thirdExtra, Modifier fourthExtra, Alignment alignment, Arrangement arrangement, boolean contentFlag, ContentPadding contentPadding, ScopedHolder scope, Feature feature, FlingBehavior flingBehavior, NestedScroll nestedScroll) {
      this.userInfo = userInfo;
      this.dimensionState = dimensionState;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.lineLimitsEnabled = lineLimitsEnabled;
      this.measureCache = measureCache;
      this.text = text;
      this.styleHolder = styleHolder;
      this.firstExtra = firstExtra;
      this.secondExtra = secondExtra;
      this.thirdExtra = thirdExtra;
      this.fourthExtra = fourthExtra;
      this.alignment = alignment;
      this.arrangement = arrangement;
      this.contentFlag = contentFlag;
      this.contentPadding = contentPadding;
      this.scope = scope;
      this.feature = feature;
      this.flingBehavior = flingBehavior;
      this.nestedScroll = nestedScroll;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      int changed = (Integer)second;
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         DimensionState dimensionState = this.dimensionState;
         float height = dimensionState.size.getValue().value;
         float maxHeight;
         // A zero stored height leaves the upper bound as NaN instead of the height itself.
         if (Dp.areEqual(height, 0.0F)) {
            maxHeight = Float.NaN;
         } else {
            maxHeight = height;
         }

         Modifier modifier = Dimensions.sizeIn(Colors.INSTANCE, height, maxHeight);
         int minLines = this.minLines;
         int maxLines = this.maxLines;
         // Validates the line range before it is used.
         MathUtils.checkRange(minLines, maxLines);
         UserInfo userInfo = this.userInfo;
         // The line-limit modifier is added only for non-default limits, meaning anything other
         // than 1 to Integer.MAX_VALUE, and only when enabled.
         if ((minLines != 1 || maxLines != Integer.MAX_VALUE) && this.lineLimitsEnabled) {
            modifier = modifier.then(new SourceModifier(userInfo, minLines, maxLines));
         }

         // The remembered action is rebuilt whenever the dimension state instance changes, so it
         // never holds a stale state.
         boolean stateChanged = composer.changed(dimensionState);
         Object remembered = composer.rememberedValue();
         if (stateChanged || remembered == ComposerCompanion.EMPTY) {
            remembered = new StateAction(10, dimensionState);
            composer.updateRememberedValue(remembered);
         }

         Action action = (Action)remembered;
         MeasureCache measureCache = this.measureCache;
         Orientation orientation = measureCache.orientation.getValue();
         Text text = this.text;
         long selection = text.selection;
         int defaultOffset = Offsets.defaultValue;
         // Picks the selection edge that changed since the last pass.
         int offset = (int)(selection >> 32);
         long previous = measureCache.previousSelection;
         if (offset == (int)(previous >> 32)) {
            offset = (int)(selection & 4294967295L);
            if (offset == (int)(previous & 4294967295L)) {
               offset = Offsets.resolve(selection);
            }
         }

         // Must follow the comparison above, or the next pass would compare against the current
         // selection.
         measureCache.previousSelection = text.selection;
         TextRange content = text.content;
         TransformedText transformed = Transformations.apply(this.styleHolder, content);
         // Ordinal 0 scrolls vertically and 1 horizontally; any other ordinal reports unreachable
         // and produces no content.
         int ordinal = orientation.ordinal();
         Modifier scroller;
         if (ordinal != 0) {
            if (ordinal != 1) {
               ErrorLogger.unreachable();
               return null;
            }

            scroller = new HorizontalScroller(measureCache, offset, transformed, action);
         } else {
            scroller = new VerticalScroller(measureCache, offset, transformed, action);
         }

         // The chain runs in this order: base size and line limits, scroller, two extras, the page
         // modifier for the user, then two more extras.
         Modifier combined = OpModifiers.extend(ModifierWrappers.wrap(modifier)).then(scroller).then(this.firstExtra).then(this.secondExtra).then(new PageModifier(userInfo)).then(this.thirdExtra).then(this.fourthExtra);
         Alignment alignment = this.alignment;
         // The content lambda gets the max line count and the same text and dimension state used
         // above.
         ComposeLambdas.content(BilingualStringFactory.align(combined, alignment), ComposeLambdas.composableLambda(1412697320, new LazyContent(this.arrangement, dimensionState, this.contentFlag, this.contentPadding, this.scope, this.feature, text, this.flingBehavior, this.nestedScroll, alignment, maxLines), composer), composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
