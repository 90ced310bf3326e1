/*
 * Hosts a single fragment picked from the launching intent. It inflates a layout whose only
 * required child is the fragment container. The extras are then checked in order, "HomeEvent",
 * "FullScreenData", then "load_fragment", and the first match wins. Each branch builds a fragment,
 * adds arguments where needed, and passes it to showFragment, which replaces whatever the
 * container holds. Phrase extras that are missing or empty show an "Error" toast and close the
 * activity.
 */
package com.ai.languagetranslator.feature_translator.presentation.activity

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import app.ui.binding.ViewBinder as ViewFinder
import com.ai.languagetranslator.MyApp
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.presentation.base.BaseForActivities
import app.permission.BaseFragment
import app.conversation.CameraFragment
import app.conversation.ConversationFragment
import app.conversation.DictionaryFragment
import app.conversation.FeedbackFragment
import app.conversation.FullScreenFragment
import app.conversation.HistoryFragment
import app.conversation.MoreFragment
import app.conversation.PhraseListFragment
import app.conversation.PhrasesDetailFragment
import app.conversation.PhrasesFragment
import app.conversation.WebViewFragment
import app.conversation.SettingFragment
import app.conversation.TranslationFragment
import app.conversation.UploadFileFragment
import app.billing.CommonUtils

class LoadFragmentsActivity : BaseForActivities() {

    /**
     * Holds the root layout itself rather than a generated binding object.
     */
    lateinit var binding: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView
        super.onCreate(savedInstanceState)

        val layoutInflated = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Only the container is required. If it is missing, onCreate throws with the resource
        // name.
        if (ViewFinder.findChildView(R.id.fragmentContainer, layoutInflated) as FragmentContainerView? == null) {
            val resourceName = layoutInflated.resources.getResourceName(R.id.fragmentContainer)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val rootLayout = layoutInflated as ConstraintLayout
        binding = rootLayout
        setContentView(rootLayout)

        if (intent.hasExtra("HomeEvent")) {
            // A key present without a string value gives "CLICK". SourceLang and TargetLang are
            // forwarded even when null.
            val event = intent.getStringExtra("HomeEvent") ?: "CLICK"
            val sourceLang = intent.getStringExtra("SourceLang")
            val targetLang = intent.getStringExtra("TargetLang")
            showFragment(TranslationFragment().apply {
                arguments = Bundle().apply {
                    putString("HomeEvent", event)
                    putString("SourceLang", sourceLang)
                    putString("TargetLang", targetLang)
                }
            })
        } else if (intent.hasExtra("FullScreenData")) {
            // A null text shows no fragment, and the activity stays open with an empty container.
            val text = intent.getStringExtra("FullScreenData")
            if (text != null) showFragment(FullScreenFragment().apply {
                arguments = Bundle().apply { putString("FullScreenData", text) }
            })
        } else if (intent.hasExtra("load_fragment")) {
            // An unrecognised non-null value matches no branch, so nothing is shown and the
            // activity stays open.
            when (intent.getStringExtra("load_fragment")) {
                "phrase_list_fragment" -> {
                    // A missing key and an empty category both end with the same toast and finish.
                    if (intent.hasExtra("phrase_category")) {
                        val category = intent.getStringExtra("phrase_category")
                        if (!category.isNullOrEmpty()) showFragment(
                            PhraseListFragment().apply {
                                arguments = Bundle().apply { putString("phrase_category", category) }
                            }
                        ) else {
                            CommonUtils.showToast(MyApp.instance!!, "Error")
                            finish()
                        }
                    } else {
                        CommonUtils.showToast(MyApp.instance!!, "Error")
                        finish()
                    }
                }
                "phrase_detail_fragment" -> {
                    if (intent.hasExtra("phrases_detail")) {
                        val details = intent.getStringExtra("phrases_detail")
                        if (!details.isNullOrEmpty()) showFragment(
                            PhrasesDetailFragment().apply {
                                arguments = Bundle().apply { putString("phrases_detail", details) }
                            }
                        ) else {
                            CommonUtils.showToast(MyApp.instance!!, "Error")
                            finish()
                        }
                    } else {
                        CommonUtils.showToast(MyApp.instance!!, "Error")
                        finish()
                    }
                }
                "conversation_fragment" -> showFragment(ConversationFragment())
                "camera_fragment" -> showFragment(CameraFragment())
                "chat_fragment" -> showFragment(HistoryFragment())
                "more_fragment" -> showFragment(MoreFragment())
                "setting_fragment" -> showFragment(SettingFragment())
                "upload_fragment" -> showFragment(UploadFileFragment())
                "search_word_fragment" -> showFragment(DictionaryFragment())
                "search_phrase_fragment" -> showFragment(PhrasesFragment())
                "feedback_fragment" -> showFragment(FeedbackFragment())
                "privacy_policy_fragment" -> showFragment(WebViewFragment())
                // Reached when the key holds no string. The toast is skipped if MyApp.instance is
                // null, and unlike the phrase branches this branch does not finish the activity.
                null -> MyApp.instance?.let { CommonUtils.showToast(it, "Error") }
            }
        }
    }

    /**
     * replace removes any fragment already in the container. commit schedules the transaction
     * rather than running it immediately, and calling it after the activity's state is saved
     * throws IllegalStateException.
     */
    fun showFragment(fragment: BaseFragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, null)
            .commit()
    }

    /**
     * Intentionally does nothing for this host screen.
     */
    override fun onSetup() {}
}
