/*
 * Manages Play Billing subscriptions around a billingClient that must be assigned from outside
 * before anything here does work. queryProductDetails asks the store for three fixed subscription
 * ids, then fetches the owned subscriptions and passes the details, with the owned product ids, to
 * ActionHandler. onPurchasesUpdated is the store's listener: it acknowledges each purchased entry,
 * marks the user subscribed in prefs, stores the entry's token and emits true on purchaseEvents.
 * The plan list is published through productsState and read through products.
 */
package app.billing

import android.content.Context
import app.conversation.ActionHandler
import app.translator.TranslatorPrefs
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class BillingManager(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    private val prefRepository: TranslatorPrefs
) : PurchasesUpdatedListener {

    /**
     * Null until assigned from outside; while null, queryProductDetails returns at once and
     * queryActivePurchases reports an empty list.
     */
    @JvmField var billingClient: BillingClient? = null
    var isReady = false
    private var pendingProductId: String = ""
    /** Token of the subscription bought last; a plan switch replaces it. Empty while none. */
    var purchaseToken: String = ""

    @JvmField val productsState = MutableStateFlow(
        SubscriptionModel(emptyList())
    )
    val products: StateFlow<SubscriptionModel> = productsState.asStateFlow()


    /**
     * Has the default rendezvous capacity: send suspends until a collector takes the value, and
     * trySend succeeds only if a collector is already waiting.
     */
    val purchaseEvents = Channel<Boolean>()
    /**
     * As a receive flow, each value reaches only one collector.
     */
    val purchaseFlow = purchaseEvents.receiveAsFlow()


    fun queryProductDetails() {
        val client = billingClient ?: return

        val featureSupport =
            client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)

        // Stops when the store does not report subscription support as OK, so no plan list is
        // produced then.
        if (featureSupport == null || featureSupport.responseCode != BillingClient.BillingResponseCode.OK) {
            return
        }


        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("weekly_subscription")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("monthly_subscription")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("yearly_subscription")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val queryParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

        // The details are mapped to the plans shown (app/conversation/ActionHandler case 5) together
        // with the ids of the active subscriptions.
        billingClient?.queryProductDetailsAsync(
            queryParams
        ) { _, productDetailsList ->
            queryActivePurchases { purchases ->
                ActionHandler(productDetailsList, this).invoke(purchases.flatMap { it.products })
            }
        }

    }

    /**
     * Acts only on purchases in the PURCHASED state that are not yet acknowledged; the result
     * callback ignores the outcome.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (purchase.isAcknowledged) return

        val acknowledgeParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        billingClient?.acknowledgePurchase(
            acknowledgeParams
        ) { _ ->
        }
    }

    /**
     * Calls onResult once: at once with an empty list when there is no client, otherwise from the
     * library callback with the owned subscriptions, whatever the billing result.
     */
    fun queryActivePurchases(onResult: (List<Purchase>) -> Any?) {
        val client = billingClient
        if (client == null) {
            onResult(emptyList())
            return
        }

        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { _, purchases ->
            onResult(purchases)
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // Any response other than OK, and a null or empty list, changes nothing.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (!purchases.isNullOrEmpty()) {
                for (purchase in purchases) {
                    acknowledgePurchase(purchase)
                    // Only the store's PURCHASED state makes the user premium.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        prefRepository.editor.putBoolean("appSubscribed", true).apply()
                        // When several purchases arrive together, the last purchased one leaves
                        // its token here.
                        purchaseToken = purchase.purchaseToken
                        purchaseEvents.trySend(true)
                    }
                }
            }
        }
    }


}
