// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (the
// billing product-details hand-off): holds the details for the billing manager.
package app.products

class ProductDetailsTask(@JvmField val productDetails: List<*>, @JvmField val owner: Any?)
