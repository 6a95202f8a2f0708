package unnamed

// The suspend lambdas that fetch one account list for checkout: 1 and 3 addresses, 2 checkout options, 4 products.
class FetchTask(val token: String?, completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = ApiClient.request(
        when (kind) {
            1, 3 -> "/customer/addresses"
            2 -> "/customer/checkout-options"
            else -> "/customer/products"
        }, token = token
    )
}
