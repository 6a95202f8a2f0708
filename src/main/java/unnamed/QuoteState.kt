package unnamed

import org.json.JSONObject

/** The checkout's quote as the server last answered it (subtotal, shipping, discounts, total, coupons). */
data class QuoteState(val quote: JSONObject = JSONObject())
