package unnamed;

/** The request a merged loader passes on (ShippingLoader kind 0); no members are called. */
public interface ShippingRequest {
}
