/*
 * Fetches one customer resource chosen by index, using the bearer token.
 */
package unnamed

suspend fun fetchPaymentMethods(index: Int, bearerToken: String?): Any? {
    return if (index in 0..3) {
        // Indices 0 and 2 give checkout options and 1 and 3 give addresses; other indices fall
        // through to products.
        val endpoint = if ((index and 1) == 0) "/customer/checkout-options" else "/customer/addresses"
        ApiClients.request(endpoint, token = bearerToken)
    } else {
        ApiClients.request("/customer/products", token = bearerToken)
    }
}
