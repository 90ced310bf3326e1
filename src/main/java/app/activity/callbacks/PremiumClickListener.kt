/*
 * Handles clicks on the premium screen, with kind choosing the behaviour: 0 goes back through the
 * back dispatcher, 1 acts on the plan from host.findPlan, and any other value opens the privacy
 * policy screen. For kind 1, the plan's isAlreadySubscribed flag and a comparison of its productId
 * with host.productId pick one of three paths: opening Play Store subscription management,
 * starting a new purchase, or replacing the current subscription. Both purchase paths read
 * billingClient and purchaseToken from host.viewModel and need the client to be ready. Their
 * failures are logged under the "cvv" tag and not shown to the user.
 */
package app.activity.callbacks

import android.util.Log

import android.content.Intent
import android.net.Uri
import android.view.View
import app.billing.CommonUtils
import app.billing.ProductDetailModel
import com.ai.languagetranslator.feature_translator.presentation.activity.LoadFragmentsActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.PremiumActivity
import com.android.billingclient.api.BillingFlowParams

/**
 * kind is fixed at construction and picks the branch on every click, so one instance always does
 * the same job.
 */
class PremiumClickListener(
    val activity: PremiumActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val host = this.activity
        when (this.kind) {
            0 -> {
                host.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                val planType = ""
                // When findPlan returns null, the click does nothing at all.
                val selectedPlan: ProductDetailModel? = host.findPlan(planType)
                if (selectedPlan != null) {
                    val productId = selectedPlan.productId
                    val alreadySubscribed = selectedPlan.isAlreadySubscribed

                    // Managing the subscription applies only when the plan is already owned and
                    // its productId equals host.productId.
                    if (alreadySubscribed && productId == host.productId) {
                        // Opens the Play Store page for managing this subscription
                        val billingManager = host.viewModel
                        // The URL carries the plan's productId as sku and this app's package name
                        // as query parameters.
                        val url =
                            "https://play.google.com/store/account/subscriptions?sku=$productId&package=${host.packageName}"
                        val context = billingManager.context
                        try {
                            val intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            intent.data = Uri.parse(url)
                            intent.flags = 268435456
                            intent.addCategory("android.intent.category.BROWSABLE")
                            // The intent is started only if some activity resolves it, so a device
                            // with no handler for the URL does nothing.
                            if (intent.resolveActivity(context.packageManager) != null) {
                                context.startActivity(intent)
                            }
                        } catch (e: Exception) {
                        }
                    } else if (!alreadySubscribed || productId == host.productId) {
                        if (!alreadySubscribed) {
                            val billingManager = host.viewModel
                            val hostActivity = host
                            // No billing flow can be built without ProductDetails, so the whole
                            // onClick returns here.
                            val productDetail = selectedPlan.productDetail ?: return
                            val billingClient = billingManager.billingClient
                            // The purchase is tried only when the client exists and reports
                            // isReady. Otherwise the click is ignored without a log.
                            if (billingClient != null && billingClient.isReady && billingManager.billingClient != null) {
                                try {
                                    val offerDetails = productDetail.subscriptionOfferDetails
                                    if (offerDetails != null) {
                                        // Only the first subscription offer is used. An empty
                                        // offer list makes this index throw, and the catch below
                                        // logs it.
                                        val details = offerDetails[0]
                                        if (details != null) {
                                            val offerToken = details.offerToken
                                            if (offerToken != null) {
                                                val responseCode = billingManager.billingClient?.launchBillingFlow(
                                                    hostActivity,
                                                    BillingFlowParams.newBuilder()
                                                        .setProductDetailsParamsList(
                                                            listOf(
                                                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                                                    .setProductDetails(productDetail)
                                                                    .setOfferToken(offerToken)
                                                                    .build()
                                                            )
                                                        )
                                                        .build()
                                                )?.responseCode
                                                // Only a response code of 0 produces a log line. Any
                                                // other code leaves no trace here.
                                                if (responseCode != null && responseCode == 0) {
                                                    Log.d("cvv", "purchaseProduct: Subscribe Now Clicked")
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    Log.d("cvv", "Error while purchasing product: " + e.message)
                                }
                            }
                        }
                    } else {
                        // Switches the active subscription to the selected plan
                        val billingManager = host.viewModel
                        // This path is reached when the plan is marked as subscribed but its
                        // productId differs from host.productId.
                        val hostActivity = host
                        val productDetail = selectedPlan.productDetail ?: return
                        val billingClient = billingManager.billingClient
                        if (billingClient == null) {
                            Log.d("cvv", "Billing client is not ready.")
                        } else {
                            if (billingClient.isReady) {
                                // The update flow needs the client to report support for
                                // "subscriptionsUpdate" with response code 0.
                                val featureSupported =
                                    billingManager.billingClient?.isFeatureSupported("subscriptionsUpdate")
                                if (featureSupported != null && featureSupported.responseCode == 0) {
                                    // A zero-length purchaseToken leaves no purchase to replace,
                                    // so the method stops before building any params.
                                    if (billingManager.purchaseToken.length == 0) {
                                        Log.d("cvv", "No active subscription found to update.")
                                        return
                                    }
                                    try {
                                        // Unlike the new-purchase path, firstOrNull turns an empty
                                        // offer list into null instead of throwing. A zero-length
                                        // token is also rejected below.
                                        val offerToken =
                                            productDetail.subscriptionOfferDetails?.firstOrNull()?.offerToken
                                        if (offerToken != null && offerToken.length != 0) {
                                            // The old purchaseToken links this purchase to the
                                            // subscription being replaced. The replacement mode is
                                            // passed as the library's integer constant 1.
                                            val updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                                .setOldPurchaseToken(billingManager.purchaseToken)
                                                .setSubscriptionReplacementMode(1)
                                                .build()
                                            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                                                .setProductDetails(productDetail)
                                                .setOfferToken(offerToken)
                                                .build()
                                            val flowParams = BillingFlowParams.newBuilder()
                                                .setSubscriptionUpdateParams(updateParams)
                                                .setProductDetailsParamsList(listOf(productParams))
                                                .build()
                                            val responseCode = billingManager.billingClient
                                                ?.launchBillingFlow(hostActivity, flowParams)
                                                ?.responseCode
                                            // A null code, as when billingClient has become null,
                                            // and any non-zero code both count as failure and are
                                            // logged with that code.
                                            if (responseCode == null || responseCode != 0) {
                                                Log.d(
                                                    "cvv",
                                                    "Failed to update subscription. Response code: $responseCode"
                                                )
                                                return
                                            }
                                            Log.d("cvv", "Subscription update flow launched successfully.")
                                            return
                                        }
                                        Log.d("cvv", "Offer token is missing for the product details.")
                                        return
                                    } catch (e: Exception) {
                                        Log.d(
                                            "cvv",
                                            "Error while changing subscription plan: " + e.localizedMessage
                                        )
                                        return
                                    }
                                }
                            }
                            // This line is reached only when the client is not ready or the
                            // feature check fails, because every path inside the supported branch
                            // returns first.
                            Log.d("cvv", "Subscription update is not supported")
                        }
                    }
                }
            }
            else -> {
                // The privacy policy screen opens only when connected. Otherwise a
                // string resource message is shown as a toast.
                if (host.chatSettingsLazy.value.isConnected()) {
                    host.startActivity(
                        Intent(host, LoadFragmentsActivity::class.java)
                            .putExtra("load_fragment", "privacy_policy_fragment")
                    )
                } else {
                    CommonUtils.showToast(host, host.getString(2131952313))
                }
            }
        }
    }
}
