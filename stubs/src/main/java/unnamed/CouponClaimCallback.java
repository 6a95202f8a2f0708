// Stands in for a Kotlin lambda of one argument (a result handed back to a screen), under the name its caller gives it.
package unnamed;

public interface CouponClaimCallback extends Feature {
}
