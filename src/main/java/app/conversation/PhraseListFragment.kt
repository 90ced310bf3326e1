/*
 * Shows the phrases of one category as a list grouped by first letter. The view is inflated and
 * its required children are looked up by id into a ScreenBinding, failing with a
 * NullPointerException that names the first missing id. After creation a native ad slot with a
 * shimmer placeholder is requested. The category arrives as JSON in the phrase_category argument
 * and is flattened into letter headers, each followed by its phrases, for the injected adapter.
 * Without that argument a toast is shown and the activity finishes.
 */
package app.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.nativead.NativeAdType
import app.billing.CommonUtils
import app.permission.BaseFragment
import app.ui.binding.ScreenBinding
import app.ui.binding.ToolbarBinding
import app.ui.binding.ViewBinder as ViewFinder
import app.extensions.visible
import com.ai.languagetranslator.MyApp
import com.ai.languagetranslator.feature_translator.domain.model.Categories
import com.l4digital.fastscroll.FastScrollRecyclerView
import adapter.PhraseListAdapter
import kotlinx.serialization.json.Json
import org.koin.android.ext.android.inject

class PhraseListFragment : BaseFragment() {
    lateinit var mBinding: ScreenBinding
    /**
     * Resolved through Koin lazily, on first access.
     */
    private val adapter: PhraseListAdapter by inject()

    override fun initViews() {
        mContext.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the root has to be a ConstraintLayout for the cast further
        // down.
        val view = layoutInflater.inflate(2131558716, null, false)
        // Tracks the id of the view that could not be found, for the error message
        var missingId = 2131361872
        val relativeLayout = ViewFinder.findChildView(2131361872, view) as RelativeLayout?
        if (relativeLayout != null) {
            missingId = 2131362133
            val findViewById = ViewFinder.findChildView(2131362133, view)
            if (findViewById != null) {
                val toolbarBinding = ToolbarBinding.bind(findViewById)
                missingId = 2131363143
                val llAds = ViewFinder.findChildView(2131363143, view) as RelativeLayout?
                if (llAds != null) {
                    missingId = 2131363144
                    val nativeShimmer = ViewFinder.findChildView(2131363144, view) as RelativeLayout?
                    if (nativeShimmer != null) {
                        missingId = 2131363324
                        val phrasesList = ViewFinder.findChildView(2131363324, view) as FastScrollRecyclerView?
                        if (phrasesList != null) {
                            val cL = view as ConstraintLayout
                            mBinding = ScreenBinding(
                                cL,
                                toolbarBinding,
                                llAds,
                                nativeShimmer,
                                phrasesList,
                                16
                            )
                            return cL
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The placeholder is registered before the load. The first callback hides the shimmer and
        // returns true, the second shows llAds and the third hides it.
        userRepository.addShimmerView("PhrasesListPageNativeEnable_Type", NativeAdType.SPLIT_CTA_SMALL, mBinding.nativeShimmer)
        userRepository.loadNativeAd(lifecycle,
            "PhrasesListPageNativeEnable", "PhraseListFragment", "NATIVE_COMMON", {
                mBinding.nativeShimmer.visibility = View.GONE; true
            },{
                mBinding.llAds.visibility = View.VISIBLE
            },{
                mBinding.llAds.visibility = View.GONE
            })

        val phraseCategoryJson = arguments?.getString("phrase_category")
        if (phraseCategoryJson != null) {
            // decodeFromString throws a SerializationException on malformed JSON or mismatched
            // fields, and nothing here catches it.
            val phraseCategory =
                Json.decodeFromString<Categories>(phraseCategoryJson)
            mBinding.toolbar.tvTitle.text = phraseCategory.categoryName
            mBinding.toolbar.ivBack.visible()

            mBinding.phrasesList.layoutManager = LinearLayoutManager(mContext)
            mBinding.phrasesList.adapter = adapter

            adapter.listener = PhraseClickListener(this)
            // Phrases grouped by their upper-cased first letter, '#' when there is none
            val groups = phraseCategory.phrases.groupBy {
                // For example, "hello", "Hi" and a null text give 'H' with the first two and '#'
                // with the last. An empty text also maps to '#', which sorts before every letter.
                it.phraseText?.firstOrNull()?.uppercaseChar() ?: '#'
            }.toSortedMap()

            val groupedList = mutableListOf<Any>()
            // Each header Char goes in as a plain element ahead of its phrases, so the adapter
            // gets Char and phrase items mixed in one list.
            groups.forEach { (header, phrases) ->
                val itemList = mutableListOf<Any>()
                itemList.add(header)
                itemList.addAll(phrases)
                groupedList.addAll(itemList)
            }
            mBinding.phrasesList.run {
                layoutManager = context.let { LinearLayoutManager(it) }
                adapter = this@PhraseListFragment.adapter
            }
            adapter.submitList(groupedList)

        } else {
            // The toast uses the application instance, then the host activity finishes.
            CommonUtils.showToast(MyApp.instance!!, "Error")
            mContext.finish()
        }
        // The back arrow closes the activity in both branches.
        mBinding.toolbar.ivBack.setOnClickListener { mContext.finish() }
    }
}
