/*
 * Stores every argument of a large text-rendering call and replays it when invoked with a
 * composer, sending kind 0 to Prompt.render and every other kind to TextLayout.render. Both
 * targets take the same argument list in the same order, so the constructor, the fields and both
 * calls must change together. The second invoke argument is not read.
 */
package unnamed;

public final class ScheduledCall implements Function2 {
   public final int kind;
   public final String text;
   public final Modifier modifier;
   public final long firstLong;
   public final long secondLong;
   public final ScanConfig scanConfig;
   public final FontWeight fontWeight;
   public final long thirdLong;
   public final ParagraphStyle paragraphStyle;
   public final FontConfig fontConfig;
   public final long fourthLong;
   public final int firstInt;
   public final boolean option;
   public final int secondInt;
   public final int thirdInt;
   public final UserInfo userInfo;
   public final int changed;
   public final int changedExtra;
   public final int defaults;

   /**
    * kind comes last and only picks the render target; the other parameters are forwarded in the
    * same order.
    */
   public ScheduledCall(String text, Modifier modifier, long firstLong, long secondLong, ScanConfig scanConfig, FontWeight fontWeight, long thirdLong, ParagraphStyle paragraphStyle, FontConfig fontConfig, long fourthLong, int firstInt, boolean option, int secondInt, int thirdInt, UserInfo userInfo, int changed, int changedExtra, int defaults, int kind) {
      this.kind = kind;
      this.text = text;
      this.modifier = modifier;
      this.firstLong = firstLong;
      this.secondLong = secondLong;
      this.scanConfig = scanConfig;
      this.fontWeight = fontWeight;
      this.thirdLong = thirdLong;
      this.paragraphStyle = paragraphStyle;
      this.fontConfig = fontConfig;
      this.fourthLong = fourthLong;
      this.firstInt = firstInt;
      this.option = option;
      this.secondInt = secondInt;
      this.thirdInt = thirdInt;
      this.userInfo = userInfo;
      this.changed = changed;
      this.changedExtra = changedExtra;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int changedExtra = this.changedExtra;
      int changed = this.changed;
      switch (kind) {
         case 0: {
            Canvas2 canvas = (Canvas2) composer;
            int flags = CoroutineLauncher.updateChangedFlags(changed | 1);
            // Only the first mask gets bit 0 set; for example, changed 4 becomes 5 while
            // changedExtra 4 stays 4 before updateChangedFlags, and defaults is forwarded as
            // stored.
            int flagsExtra = CoroutineLauncher.updateChangedFlags(changedExtra);
            Prompt.render(this.text, this.modifier, this.firstLong, this.secondLong, this.scanConfig, this.fontWeight, this.thirdLong, this.paragraphStyle, this.fontConfig, this.fourthLong, this.firstInt, this.option, this.secondInt, this.thirdInt, this.userInfo, canvas, flags, flagsExtra, this.defaults);
            return unit;
         }
         default: {
            Canvas2 canvas = (Canvas2) composer;
            int flags = CoroutineLauncher.updateChangedFlags(changed | 1);
            int flagsExtra = CoroutineLauncher.updateChangedFlags(changedExtra);
            TextLayout.render(this.text, this.modifier, this.firstLong, this.secondLong, this.scanConfig, this.fontWeight, this.thirdLong, this.paragraphStyle, this.fontConfig, this.fourthLong, this.firstInt, this.option, this.secondInt, this.thirdInt, this.userInfo, canvas, flags, flagsExtra, this.defaults);
            return unit;
         }
      }
   }
}
