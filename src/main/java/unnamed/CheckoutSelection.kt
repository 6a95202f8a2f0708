package unnamed

/** The checkout's Config under the name the quote loader gives it. */
typealias CheckoutSelection = Config
