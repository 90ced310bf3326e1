/*
 * Describes one subscription plan for display: store id and name, numeric and formatted price,
 * trial and discount values, subscription flags, and optional store details.
 */
package app.billing

import com.android.billingclient.api.ProductDetails

data class ProductDetailModel(
    val productId : String,
    val name : String,
    val price : Double,
    val formattedPrice : String,
    val trialDays : String,
    val discount :Double,
    val isFreeTrial:Boolean,
    val isAlreadySubscribed: Boolean,
    val isAnyPlanSubscribed: Boolean,
    val priceUnit:String,
    val productDetail : ProductDetails?
)
