/*
 * Shows the details of one phrase. It decodes a JSON phrase from the "phrases_detail" argument,
 * fills the title and the meanings and examples lists, and builds a plain-text summary in
 * detailsText. It also requests a native ad for the page and shows a shimmer placeholder until the
 * ad is rendered or the shimmer is hidden. A missing argument shows an error toast and finishes
 * the host activity, and both back buttons finish it too. Speech is stopped whenever the fragment
 * stops.
 */
package app.conversation

import nativeads.AppNativeAd
import app.utils.ViewUtils
import app.utils.ViewUtils as ViewHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.languagetranslator.MyApp
import com.ai.languagetranslator.R
import com.ai.languagetranslator.databinding.DictionaryBinding
import com.ai.languagetranslator.feature_translator.domain.model.Phrases
import adapter.MeaningAdapter
import adapter.ExampleAdapter
import app.ads.nativead.NativeAdType
import app.permission.BaseFragment
import app.ads.nativead.NativeAdViewPopulator
import app.billing.CommonUtils
import app.main2.SpeechViewModel
import kotlinx.serialization.json.Json

class PhrasesDetailFragment : BaseFragment() {
    lateinit var mBinding: DictionaryBinding
    var phrases: Phrases? = null
    var detailsText: String? = null
    private val meaningsAdapter: MeaningAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MeaningAdapter()
    }
    private val examplesAdapter: ExampleAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ExampleAdapter()
    }

    /**
     * Created on first access through the initializer object. LazyThreadSafetyMode.NONE means it
     * must only be touched from one thread, such as the main thread.
     */
    val speechViewModel: SpeechViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, PhrasesDetailOwnerGetter(this, 1), 14) as () -> SpeechViewModel)


    override fun initViews() {
        mContext.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the root's layout attributes are not resolved against the
        // container.
        mBinding = DictionaryBinding.inflate(layoutInflater, null, false)
        return mBinding.root
    }

    override fun onStop() {
        // Playback is stopped before the base onStop so speech does not continue while the
        // fragment is off screen.
        speechViewModel.stopSpeech()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userRepository.addShimmerView(
            "PhrasesDetailPageNativeEnable_Type",
            NativeAdType.LARGE_CTA_LARGE,
            mBinding.nativeShimmer
        )
        // The loader gets three lambdas: one reports whether the ad container already has
        // children, one renders a loaded ad into it, and a fallback hides the shimmer.
        userRepository.loadNativeAd(
            lifecycle,
            "PhrasesDetailPageNativeEnable",
            "PhrasesDetailFragment",
            "NATIVE_COMMON",
            { mBinding.nativeLayout.childCount > 0 },
            { nativeAd ->
                NativeAdViewPopulator.populateNativeAdView(
                    mContext,
                    mBinding.nativeShimmer,
                    nativeAd as AppNativeAd,
                    mBinding.nativeLayout,
                    preferenceStore.getNativeAdType(
                        "PhrasesDetailPageNativeEnable_Type", NativeAdType.LARGE_CTA_LARGE
                    )
                )
            },
            { ViewHelper.hide(mBinding.nativeShimmer) }
        )


        val args = arguments
        if (args != null) {
            val phrasesString = args.getString("phrases_detail")
            if (phrasesString != null) {
                // Throws a serialization exception if the string is not valid JSON for Phrases,
                // and nothing here catches it.
                val phrases = Json.decodeFromString<Phrases>(phrasesString)
                this.phrases = phrases

                mBinding.toolbar.tvTitle.text = getString(R.string.phrases_detail)
                ViewUtils.show(mBinding.toolbar.ivBack)

                mBinding.title.text = phrases.phraseText

                mBinding.meanings.apply {
                    layoutManager = LinearLayoutManager(mContext)
                    adapter = meaningsAdapter
                }
                mBinding.examples.setHasFixedSize(false)
                meaningsAdapter.submitList(phrases.phraseMeanings)

                mBinding.examples.apply {
                    layoutManager = LinearLayoutManager(mContext)
                    adapter = examplesAdapter
                    setHasFixedSize(false)
                }
                examplesAdapter.submitList(phrases.phraseExamples)

                // With meanings "a" and "b" and example "c", this yields
                // "\nMeanings:\na\nb\nExamples Sentences:\nc". With empty lists, only the two
                // headings remain.
                detailsText = "\nMeanings:"
                this.phrases?.phraseMeanings.orEmpty().forEach { meaning ->
                    detailsText += "\n${meaning.meaningText}"
                }
                detailsText += "\nExamples Sentences:"
                this.phrases?.phraseExamples.orEmpty().forEach { examples ->
                    detailsText += "\n${examples.exampleText}"
                }
            } else {
                CommonUtils.showToast(MyApp.instance!!, "Error")
                mContext.finish()
            }
        } else {
            CommonUtils.showToast(MyApp.instance!!, "Error")
            mContext.finish()
        }


        mBinding.toolbar.ivBack.setOnClickListener {
            mContext.finish()
        }

        mBinding.backButton.setOnClickListener {
            mContext.finish()
        }
        mBinding.speakButton.setOnClickListener(TranslateClickListener(this, 1))
    }
}
