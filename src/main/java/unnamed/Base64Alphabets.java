package unnamed;

public abstract class Base64Alphabets {
      public static final byte[] standardAlphabet;

      static {
            // Reading the shared instance makes sure its class is initialized first.
            SharedState state = SharedState.INSTANCE;
            // Each 6-bit value 0..63 indexes this 64-symbol table. For example, 0 is 'A' and 63 is
            // '/'.
            standardAlphabet = AlphabetSource.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
            // The URL-safe alphabet differs only in its last two symbols.
            AlphabetSource.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
      }
}
