/*
 * AlphabetSource variant that reads a package's signatures through PackageManager; the constructor
 * forwards kind to the superclass.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureProvider extends AlphabetSource {
   @Override
   public final Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
      // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures field. An unknown
      // package makes getPackageInfo throw NameNotFoundException, which propagates to the caller.
      return manager.getPackageInfo(packageName, 64).signatures;
   }

   public SignatureProvider(int kind) {
      super(kind);
   }
}
