package unnamed;

import java.util.Locale;

/** Device addresses as the app stores and compares them, and the user's names for devices. */
public final class Addresses {
    /** Trimmed upper-case MAC address ("aa:bb..." and " AA:BB..." are one device); null is blank. */
    public static String normalize(Object address) {
        return address == null ? "" : address.toString().trim().toUpperCase(Locale.ROOT);
    }

    /** A custom device name trimmed and cut to 24 characters. */
    public static String cleanCustomName(String name) {
        return Texts.take(24, name == null ? "" : name.trim());
    }
}
