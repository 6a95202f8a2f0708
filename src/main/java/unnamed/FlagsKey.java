/*
 * Value key built from focus, secure policy and clipping settings. The constructor folds them into
 * one int of flag bits plus an inherit marker. equals and hashCode use every stored field, so two
 * keys built from the same inputs are equal and hash alike.
 */
package unnamed;

public final class FlagsKey {
   public final int flags;
   public final boolean inherit;
   public final boolean enabledFlag;
   public final boolean visibleFlag;
   public final boolean focusableFlag;
   public final int version;

   public FlagsKey(boolean focusable, SecureMode securePolicy, boolean clippingEnabled, int mask) {
      FlagDefaults defaults = FlagConfig.DEFAULTS;
      // A non-focusable key carries 8 on top of the base 262144.
      int baseFlags = !focusable ? 262152 : 262144;
      int secureFlags = baseFlags;
      if(securePolicy == SecureMode.SecureOn) {
         secureFlags = baseFlags | 8192;
      }

      boolean inheritsSecure;
      if(securePolicy == SecureMode.Inherit) {
         inheritsSecure = true;
      } else {
         inheritsSecure = false;
      }

      // Example: focusable false, SecureOn and clipping disabled give 262144 | 8 | 8192 | 512 =
      // 270856, with inherit false.
      int combined = secureFlags;
      if(!clippingEnabled) {
         combined = secureFlags | 512;
      }

      this.flags = combined;
      this.inherit = inheritsSecure;
      // These three flags and the version are the same for every instance, so only flags and
      // inherit differ between keys.
      this.enabledFlag = true;
      this.visibleFlag = true;
      this.focusableFlag = true;
      this.version = 1002;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if(this != other) {
         if(!(other instanceof FlagsKey)) {
            return false;
         }

         FlagsKey key = (FlagsKey)other;
         if(this.flags != key.flags || this.inherit != key.inherit || this.enabledFlag != key.enabledFlag || this.visibleFlag != key.visibleFlag || this.focusableFlag != key.focusableFlag || this.version != key.version) {
            return false;
         }
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // Chains hashWith over the fields in the same order equals checks them, with a constant
      // false term added. It then adds version and multiplies by 31.
      return (CmdValuesFactory.hashWith(CmdValuesFactory.hashWith(CmdValuesFactory.hashWith(CmdValuesFactory.hashWith(CmdValuesFactory.hashWith(this.flags * 31, 31, this.inherit), 31, this.enabledFlag), 31, this.visibleFlag), 31, this.focusableFlag), 31, false) + this.version) * 31;
   }
}
