/*
 * Holds a full set of text styles: fifteen base slots, fifteen emphasized slots and several alias
 * fields. The constructor takes seven of the base styles, replaces each one whose bit is set in
 * the mask with its TypographyDefaults value, and reads the other eight base styles straight from
 * TypographyDefaults. Emphasized slots and aliases are then pointed at the resolved base objects.
 * equals, hashCode and toString cover the fifteen base and fifteen emphasized slots but none of
 * the aliases.
 */
package unnamed;

public final class Typography {

    /**
     * Taken from TypographyDefaults.displayLarge; no constructor argument sets it.
     */
    public final UserInfo displayLarge;
    // titleMedium and bodyMedium under the names other callers read them by (h is titleMedium's obfuscated name).
    public final UserInfo titleStyle;
    public final UserInfo h;
    /**
     * heading and title hold the same object as titleMedium, headline the same as headlineMedium,
     * and bodyStyle and valueStyle the same as bodyMedium.
     */
    public final UserInfo heading;
    public final UserInfo title;
    public final UserInfo headline;
    public final UserInfo bodyStyle;
    public final UserInfo valueStyle;

    public final UserInfo displayMedium;

    public final UserInfo displaySmall;

    public final UserInfo headlineLarge;

    public final UserInfo headlineMedium;

    public final UserInfo headlineSmall;

    public final UserInfo titleLarge;

    public final UserInfo titleMedium;

    public final UserInfo titleSmall;

    public final UserInfo bodyLarge;

    public final UserInfo bodyMedium;

    public final UserInfo bodySmall;

    public final UserInfo labelLarge;

    public final UserInfo labelMedium;

    public final UserInfo labelSmall;

    public final UserInfo displayLargeEmphasized;

    public final UserInfo displayMediumEmphasized;

    public final UserInfo displaySmallEmphasized;

    public final UserInfo headlineLargeEmphasized;

    public final UserInfo headlineMediumEmphasized;

    public final UserInfo headlineSmallEmphasized;

    public final UserInfo titleLargeEmphasized;

    public final UserInfo titleMediumEmphasized;

    public final UserInfo titleSmallEmphasized;

    public final UserInfo bodyLargeEmphasized;

    public final UserInfo bodyMediumEmphasized;

    public final UserInfo bodySmallEmphasized;

    public final UserInfo labelLargeEmphasized;

    public final UserInfo labelMediumEmphasized;

    public final UserInfo labelSmallEmphasized;

    /**
     * Bits in i follow the fifteen-slot order with displayLarge as bit 0: 8 resets headlineLarge,
     * 16 headlineMedium, 64 titleLarge, 128 titleMedium, 512 bodyLarge, 1024 bodyMedium and 4096
     * labelLarge to their defaults. For example, i = 136 (8 + 128) keeps the passed
     * headlineMedium, titleLarge, bodyLarge, bodyMedium and labelLarge but uses the defaults for
     * headlineLarge and titleMedium. With a bit set, the matching argument is ignored, even when
     * it is null.
     */
    public Typography(UserInfo headlineLarge, UserInfo headlineMedium, UserInfo titleLarge, UserInfo titleMedium, UserInfo bodyLarge, UserInfo bodyMedium, UserInfo labelLarge, int i) {
        UserInfo displayLarge = TypographyDefaults.displayLarge;
        UserInfo displayMedium = TypographyDefaults.displayMedium;
        UserInfo displaySmall = TypographyDefaults.displaySmall;
        if ((i & 8) != 0) {
            headlineLarge = TypographyDefaults.headlineLarge;
        }
        if ((i & 16) != 0) {
            headlineMedium = TypographyDefaults.headlineMedium;
        }
        // headlineSmall has no parameter, so it comes from TypographyDefaults whatever i holds, as
        // do displayLarge, displayMedium, displaySmall, titleSmall, bodySmall, labelMedium and
        // labelSmall.
        UserInfo headlineSmall = TypographyDefaults.headlineSmall;
        if ((i & 64) != 0) {
            titleLarge = TypographyDefaults.titleLarge;
        }
        if ((i & 128) != 0) {
            titleMedium = TypographyDefaults.titleMedium;
        }
        UserInfo titleSmall = TypographyDefaults.titleSmall;
        if ((i & 512) != 0) {
            bodyLarge = TypographyDefaults.bodyLarge;
        }
        if ((i & 1024) != 0) {
            bodyMedium = TypographyDefaults.bodyMedium;
        }
        UserInfo bodySmall = TypographyDefaults.bodySmall;
        if ((i & 4096) != 0) {
            labelLarge = TypographyDefaults.labelLarge;
        }
        UserInfo labelMedium = TypographyDefaults.labelMedium;
        UserInfo labelSmall = TypographyDefaults.labelSmall;
        // Base slots are assigned first because the emphasized assignments below read
        // this.displayLarge and similar fields, which must already be set.
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        // Aliases share the resolved objects, so a bit that swaps titleMedium for its default also
        // swaps every alias of it.
        this.titleStyle = titleMedium;
        this.h = titleMedium;
        this.heading = titleMedium;
        this.title = titleMedium;
        this.headline = headlineMedium;
        this.bodyStyle = bodyMedium;
        this.valueStyle = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        // 强调样式与对应的基础样式相同
        this.displayLargeEmphasized = this.displayLarge;
        // Each emphasized slot takes the resolved base style, so when a bit is set it receives the
        // default rather than the argument.
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = headlineLarge;
        this.headlineMediumEmphasized = headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = titleLarge;
        this.titleMediumEmphasized = titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = bodyLarge;
        this.bodyMediumEmphasized = bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    /**
     * Returns false for null or any non-Typography object through the instanceof test. Otherwise
     * it compares the thirty slots one by one with CollectionUtilKt.areEqual and stops at the
     * first difference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Typography)) {
            return false;
        }
        Typography that = (Typography) other;
        if (!CollectionUtilKt.areEqual(this.displayLarge, that.displayLarge)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.displayMedium, that.displayMedium)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.displaySmall, that.displaySmall)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.headlineLarge, that.headlineLarge)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.headlineMedium, that.headlineMedium)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.headlineSmall, that.headlineSmall)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.titleLarge, that.titleLarge)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.titleMedium, that.titleMedium)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.titleSmall, that.titleSmall)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.bodyLarge, that.bodyLarge)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.bodyMedium, that.bodyMedium)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.bodySmall, that.bodySmall)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.labelLarge, that.labelLarge)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.labelMedium, that.labelMedium)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.labelSmall, that.labelSmall)) {
            return false;
        }
        // Emphasized slots hold the base objects, so for any instance built by this constructor
        // these checks repeat the ones above.
        if (!CollectionUtilKt.areEqual(this.displayLargeEmphasized, that.displayLargeEmphasized)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.displayMediumEmphasized, that.displayMediumEmphasized)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.displaySmallEmphasized, that.displaySmallEmphasized)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.headlineLargeEmphasized, that.headlineLargeEmphasized)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.headlineMediumEmphasized, that.headlineMediumEmphasized)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.headlineSmallEmphasized, that.headlineSmallEmphasized)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.titleLargeEmphasized, that.titleLargeEmphasized)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.titleMediumEmphasized, that.titleMediumEmphasized)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.titleSmallEmphasized, that.titleSmallEmphasized)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.bodyLargeEmphasized, that.bodyLargeEmphasized)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.bodyMediumEmphasized, that.bodyMediumEmphasized)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.bodySmallEmphasized, that.bodySmallEmphasized)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.labelLargeEmphasized, that.labelLargeEmphasized)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.labelMediumEmphasized, that.labelMediumEmphasized)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.labelSmallEmphasized, that.labelSmallEmphasized)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from displayLarge's hash times 31, then folds each later slot in through
     * HashCodes.mix with 31, in the same order that equals checks them. Finally it adds
     * labelSmallEmphasized's hash without a further multiply.
     */
    public final int hashCode() {
        // displayLarge and labelSmallEmphasized are dereferenced directly, and both are copied
        // from TypographyDefaults values, so those defaults must be non-null for this not to
        // throw.
        int result = this.displayLarge.hashCode() * 31;
        result = HashCodes.mix(this.displayMedium, result, 31);
        result = HashCodes.mix(this.displaySmall, result, 31);
        result = HashCodes.mix(this.headlineLarge, result, 31);
        result = HashCodes.mix(this.headlineMedium, result, 31);
        result = HashCodes.mix(this.headlineSmall, result, 31);
        result = HashCodes.mix(this.titleLarge, result, 31);
        result = HashCodes.mix(this.titleMedium, result, 31);
        result = HashCodes.mix(this.titleSmall, result, 31);
        result = HashCodes.mix(this.bodyLarge, result, 31);
        result = HashCodes.mix(this.bodyMedium, result, 31);
        result = HashCodes.mix(this.bodySmall, result, 31);
        result = HashCodes.mix(this.labelLarge, result, 31);
        result = HashCodes.mix(this.labelMedium, result, 31);
        result = HashCodes.mix(this.labelSmall, result, 31);
        result = HashCodes.mix(this.displayLargeEmphasized, result, 31);
        result = HashCodes.mix(this.displayMediumEmphasized, result, 31);
        result = HashCodes.mix(this.displaySmallEmphasized, result, 31);
        result = HashCodes.mix(this.headlineLargeEmphasized, result, 31);
        result = HashCodes.mix(this.headlineMediumEmphasized, result, 31);
        result = HashCodes.mix(this.headlineSmallEmphasized, result, 31);
        result = HashCodes.mix(this.titleLargeEmphasized, result, 31);
        result = HashCodes.mix(this.titleMediumEmphasized, result, 31);
        result = HashCodes.mix(this.titleSmallEmphasized, result, 31);
        result = HashCodes.mix(this.bodyLargeEmphasized, result, 31);
        result = HashCodes.mix(this.bodyMediumEmphasized, result, 31);
        result = HashCodes.mix(this.bodySmallEmphasized, result, 31);
        result = HashCodes.mix(this.labelLargeEmphasized, result, 31);
        result = HashCodes.mix(this.labelMediumEmphasized, result, 31);
        return this.labelSmallEmphasized.hashCode() + result;
    }

    /**
     * Lists the fifteen base and fifteen emphasized slots in the same order as equals; alias
     * fields do not appear.
     */
    public final String toString() {
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ')';
    }
}
