/*
 * Replays a two-argument render call with the captured value, user info and content, using
 * BluetoothIcons.render for kind 0 and StyledContent.render for every other kind. The composer
 * argument becomes the canvas, and the second argument is never read.
 */
package unnamed;

public final class DelayedCall implements Function2 {
   public final int kind;
   public final long value;
   public final UserInfo userInfo;
   public final Function2 content;
   public final int changed;

   public DelayedCall(long value, UserInfo userInfo, Function2 content, int changed, int kind) {
      this.kind = kind;
      this.value = value;
      this.userInfo = userInfo;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int changed = this.changed;
      switch (kind) {
         case 0: {
            Canvas2 canvas = (Canvas2) composer;
            // Sets bit 0 of the stored mask before updateChangedFlags; for example, changed 6
            // becomes 7.
            int flags = CoroutineLauncher.updateChangedFlags(changed | 1);
            BluetoothIcons.render(this.value, this.userInfo, this.content, canvas, flags);
            return unit;
         }
         default: {
            Canvas2 canvas = (Canvas2) composer;
            int flags = CoroutineLauncher.updateChangedFlags(changed | 1);
            StyledContent.render(this.value, this.userInfo, this.content, canvas, flags);
            return unit;
         }
      }
   }
}
