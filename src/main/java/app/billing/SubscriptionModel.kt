/*
 * Wraps the plan list published through BillingManager.products, which starts empty.
 */
package app.billing

data class SubscriptionModel(
    val productsList : List<ProductDetailModel>
)
