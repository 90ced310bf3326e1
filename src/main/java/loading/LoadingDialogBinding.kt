package loading

import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/** The billing connection listener BillingSetupCoroutine starts with: once connected, the plans are queried. */
class LoadingDialogBinding(private val manager: BillingManager, private val kind: Int) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            manager.queryProductDetails()
        }
    }

    override fun onBillingServiceDisconnected() {}
}
