/*
 * Routes one of several unrelated callbacks through a single function object, picked by an integer
 * case. Each instance fixes caseId and two untyped captures, first and second. invoke casts them,
 * and its runtime argument, to whatever types that case expects, so a mismatched pairing fails
 * with a ClassCastException. Case 0 fills dictionary results after an ad is dismissed. Case 5
 * turns Play Billing product details into models and publishes them on the billing manager's state
 * flow.
 */
package app.conversation

import com.ai.languagetranslator.feature_translator.domain.model.WordDefinition
import android.content.Intent
import adapter.ContentAdapter
import app.ads.nativead.NativeAdViewPopulator as AdsNativeViewPopulator
import app.ads.nativead.NativeAdType
import nativeads.AppNativeAd
import app.billing.BillingManager
import app.billing.ProductDetailModel
import app.billing.SubscriptionModel
import app.ui.binding.DialogFeedbackBinding
import com.ai.languagetranslator.feature_translator.domain.model.Categories
import com.ai.languagetranslator.feature_translator.presentation.activity.LoadFragmentsActivity
import com.android.billingclient.api.ProductDetails
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import kotlinx.serialization.json.Json

class ActionHandler(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Unit {

    /**
     * Builds case 5 with the billing manager as first and the product list as second; the list of
     * subscribed product ids arrives later as the invoke argument.
     */
    constructor(productDetailsList: List<*>?, billing: BillingManager) : this(5, billing, productDetailsList)

    override fun invoke(p1: Any?) {
        // Any caseId outside 0 to 7 falls to the last branch, which expects a Boolean argument.
        when (caseId) {
            0 -> {
                val fragment = first as DictionaryFragment
                // The adapter is created and attached only on first use; later calls reuse it, so
                // the speak callback is wired once.
                if (fragment.dictionaryAdapter == null) {
                    val adapter = ContentAdapter(fragment.mContext)
                    adapter.speakCallback = DictionaryCallback(fragment, 0)
                    fragment.dictionaryAdapter = adapter
                    fragment.mBinding.rvDictionary.adapter = fragment.dictionaryAdapter
                }
                val adapter = fragment.dictionaryAdapter!!
                // Replaces the whole content and redraws every row rather than diffing.
                adapter.content = second as List<WordDefinition>
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val result = p1 as AppNativeAd
                val fragment = first as TranslationFragment
                val activity = fragment.mContext
                val binding = second as DialogFeedbackBinding
                // Renders the loaded ad into the feedback dialog's frame; the layout type comes
                // from the placement setting, with a small split-CTA fallback.
                AdsNativeViewPopulator.populateNativeAdView(
                    activity,
                    binding.nativeShimmer.root,
                    result,
                    binding.adFrame,
                    fragment.userRepository.appAdsPlacements.getNativeAdType(
                        "FeedBackDialogNativeEnable_Type",
                        NativeAdType.SPLIT_CTA_SMALL
                    )
                )
            }
            2 -> {
                val fragment = first as PhrasesFragment
                // The category travels as a JSON string extra, so the started activity must decode
                // it with the same serializer.
                val encoded = Json.encodeToString(
                    Categories.serializer(),
                    second as Categories
                )
                fragment.mContext.startActivity(
                    Intent(fragment.mContext, LoadFragmentsActivity::class.java)
                        .putExtra("load_fragment", "phrase_list_fragment")
                        .putExtra("phrase_category", encoded)
                )
            }
            3 -> {
                // Request headers are copied first, then the body's own headers; appendAll adds
                // values rather than replacing them, so a name present in both keeps both values.
                val builder = p1 as HeadersBuilder
                builder.appendAll(first as Headers)
                builder.appendAll((second as OutgoingContent).headers)
            }
            4 -> {
                (first as Oe.d_2).c.removeCallbacks(second as Runnable)
            }
            5 -> {
                val productDetailsList = second as List<*>
                val subscribedProductIds = p1 as List<*>
                val billing = first as BillingManager
                val list = ArrayList<ProductDetailModel>(productDetailsList.size)
                for (productDetails in productDetailsList) {
                    val details = productDetails as ProductDetails
                    val isSubscribed = subscribedProductIds.contains(details.productId)
                    // Set on every pass to the same value; with an empty product list the loop
                    // never runs and isReady keeps its earlier value.
                    billing.isReady = subscribedProductIds.isNotEmpty()
                    // Only the first offer of each subscription is read; a product with no offers
                    // gets empty phases, a price of 0 and no trial.
                    val offerDetails = details.subscriptionOfferDetails?.firstOrNull()
                    val pricingPhases = offerDetails?.pricingPhases?.pricingPhaseList ?: emptyList()
                    var trialPeriod: String? = null
                    var actualPrice = 0L
                    var actualFormattedPrice = ""
                    var currencyCode: String? = null
                    for (phase in pricingPhases) {
                        // A zero-cost phase is taken as the free trial; among paid phases the last
                        // one wins, so phases [0, 2.99, 9.99] give 9.99 as the actual price.
                        if (phase.priceAmountMicros == 0L) {
                            trialPeriod = phase.billingPeriod
                        } else {
                            actualPrice = phase.priceAmountMicros
                            actualFormattedPrice = phase.formattedPrice
                            currencyCode = phase.priceCurrencyCode
                        }
                    }
                    // Converts an ISO-8601 billing period such as "P7D" into a number of days
                    val trialDays = trialPeriod?.let {
                        if (it.isNotEmpty()) {
                            try {
                                // Units must appear in day, week, month, year order: "P2W" gives
                                // 14 and "P1M" gives 30, while a string that does not match gives
                                // 0.
                                val matcher = Regex("P(?:(\\d+)D)?(?:(\\d+)W)?(?:(\\d+)M)?(?:(\\d+)Y)?").matchEntire(it)
                                if (matcher != null) {
                                    val days = matcher.groups[1]?.value?.toIntOrNull() ?: 0
                                    val weeks = matcher.groups[2]?.value?.toIntOrNull() ?: 0
                                    val months = matcher.groups[3]?.value?.toIntOrNull() ?: 0
                                    val years = matcher.groups[4]?.value?.toIntOrNull() ?: 0
                                    days + weeks * 7 + months * 30 + years * 365
                                } else 0
                            } catch (e: Exception) {
                                e.printStackTrace()
                                0
                            }
                        } else 0
                    } ?: 0
                    val formattedPriceNum = actualPrice / 1_000_000.0
                    // The second phase's price counts as the discounted price, falling back to the
                    // actual price so the discount is 0 when there is no second phase.
                    val discountedNum = pricingPhases.getOrNull(1)?.priceAmountMicros?.let { it / 1_000_000.0 } ?: formattedPriceNum
                    // With phases [0, 2.99, 9.99] the discount is ((9.99 - 2.99) / 9.99 *
                    // 100).toInt() = 70; a zero price skips the division and yields 0.
                    val discountPercent = if (formattedPriceNum != 0.0) {
                        ((formattedPriceNum - discountedNum) / formattedPriceNum * 100).toInt()
                    } else 0
                    list.add(
                        ProductDetailModel(
                            details.productId,
                            details.name,
                            formattedPriceNum,
                            actualFormattedPrice,
                            trialDays.toString(),
                            discountPercent.toDouble(),
                            trialDays > 0,
                            isSubscribed,
                            billing.isReady,
                            currencyCode ?: "",
                            details
                        )
                    )
                }
                // Retries compareAndSet until the swap succeeds; the new value does not depend on
                // the current one, so the loop simply replaces the whole product list.
                val flow = billing.productsState
                while (true) {
                    val current = flow.value
                    val item = SubscriptionModel(list)
                    if (flow.compareAndSet(current, item)) break
                }
            }
            6 -> {
                (first as We.c_2).f(null)
            }
            7 -> {
                // The fixed reason is reported to the first callback before the error callback
                // runs.
                val onError = second as () -> Unit
                (first as (String) -> Unit).invoke("config_failed")
                onError.invoke()
            }
            else -> {
                val success = p1 as Boolean
                if (success) {
                    (first as () -> Unit).invoke()
                } else {
                    (second as () -> Unit).invoke()
                }
            }
        }
    }
}
