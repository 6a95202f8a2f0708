package unnamed;

/** How an Alipay payment ended once the server was asked. */
public abstract class PayResult {
}
