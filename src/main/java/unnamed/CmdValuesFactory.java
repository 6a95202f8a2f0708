package unnamed;

import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Builds queued commands, and converts setting values between model units and the device's
 * scaled integers in decimal arithmetic, so 2.3 * 100 gives 230 and not 229.99...
 */
public class CmdValuesFactory {

    public static OBKCmdValues create(int oid, int sid, String uuid, List<byte[]> cmdArray) {
        OBKCmdValues values = new OBKCmdValues();
        values.setOidNumber(oid);
        values.setSidNumber(sid);
        values.setSendUuid(uuid);
        values.setCmdArray(cmdArray);
        return values;
    }

    /** prefix, status, then suffix; the caller appends the rest. */
    public static StringBuilder buildStatusLog(int status, String prefix, String suffix) {
        return new StringBuilder(prefix).append(status).append(suffix);
    }

    public static StringBuilder joinToBuilder(int value, String prefix, String suffix) {
        return buildStatusLog(value, prefix, suffix);
    }

    public static double multiply(double value, double factor) {
        return new BigDecimal(Double.toString(value)).multiply(new BigDecimal(Double.toString(factor))).doubleValue();
    }

    /** Rounded half up to ten decimals. */
    public static double divide(double value, double divisor) {
        return new BigDecimal(Double.toString(value))
                .divide(new BigDecimal(Double.toString(divisor)), 10, RoundingMode.HALF_UP).doubleValue();
    }

    /** Model value to device value. */
    public static double scale(double value, double factor) {
        return multiply(value, factor);
    }

    /** Device value to model value. */
    public static double unscale(double value, double factor) {
        return divide(value, factor);
    }

    /** Distance to the device's integer in 1/ratio units. */
    public static double encodeDistance(double distance, double ratio) {
        return multiply(distance, ratio);
    }

    public static double decodeDistance(double value, double ratio) {
        return divide(value, ratio);
    }

    // Data-class hash steps: (hash + value's hash) * multiplier.
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return hashWith(hash, multiplier, value);
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** A data-class hash step over a text field: (hash + its hash) * factor. */
    public static int mixHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixHash(int hash, int factor, long value) {
        return hashLong(hash, factor, value);
    }

    public static String joinToString(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(int value, String prefix, String suffix) {
        return joinToString(value, prefix, suffix);
    }

    public static int hashOf(int hash, int multiplier, boolean value) {
        return hashWith(hash, multiplier, value);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return hashWith(hash, multiplier, value);
    }

    // String templates of the app's screens, filed here by the compiler.
    public static String concat(String prefix, String text) {
        return prefix + text;
    }

    /** The currency prefix before an amount already formatted. */
    public static String formatPrice(String prefix, String amount) {
        return prefix + amount;
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
