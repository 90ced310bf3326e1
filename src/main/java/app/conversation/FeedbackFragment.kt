/*
 * Builds the feedback screen by inflating a layout, looking up each required child by numeric id
 * and passing the views it finds into the binding. It then wires the toolbar back icon and a send
 * view to FeedbackClickListener. onCreateView must run before onViewCreated and before any click,
 * because both read the lateinit binding. If any lookup fails, the screen is not shown, and an
 * exception names the resource of the first missing view.
 */
package app.conversation

import com.ai.languagetranslator.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.p1_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.Analytics
import app.ui.binding.ToolbarBinding
import app.ui.binding.ViewBinder
import app.utils.ViewUtils
import app.permission.BaseFragment

class FeedbackFragment : BaseFragment() {
    /**
     * This is assigned only in onCreateView, after every required view is found, and reading it
     * earlier throws because it is lateinit.
     */
    lateinit var binding: p1_2

    override fun initViews() {
        mContext.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(2131558706, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = 2131362115
        // The lookups form a fixed chain, and each one is tried only if all earlier ones
        // succeeded. missingId is updated before every lookup, so after the chain it holds the id
        // of the first view that was not found.
        val firstOption = ViewBinder.findChildViewById(2131362115, view) as CheckBox?
        if (firstOption != null) {
            missingId = 2131362116
            val secondOption = ViewBinder.findChildViewById(2131362116, view) as CheckBox?
            if (secondOption != null) {
                missingId = 2131362117
                val thirdOption = ViewBinder.findChildViewById(2131362117, view) as CheckBox?
                if (thirdOption != null) {
                    missingId = 2131362290
                    // This EditText and the two TextViews checked further down must exist, but
                    // none of them is passed to the binding.
                    if ((ViewBinder.findChildViewById(2131362290, view) as EditText?) != null) {
                        val layout = view as ConstraintLayout
                        missingId = 2131363290
                        val toolbarView = ViewBinder.findChildViewById(2131363290, view)
                        if (toolbarView != null) {
                            // The toolbar's subtree gets its own ToolbarBinding, which
                            // onViewCreated later uses for the back icon and the title.
                            val toolbar = ToolbarBinding.bind(toolbarView)
                            missingId = 2131363328
                            val fourthOption = ViewBinder.findChildViewById(2131363328, view) as CheckBox?
                            if (fourthOption != null) {
                                missingId = 2131363524
                                if ((ViewBinder.findChildViewById(2131363524, view) as TextView?) != null) {
                                    missingId = 2131363622
                                    if ((ViewBinder.findChildViewById(2131363622, view) as TextView?) != null) {
                                        missingId = 2131363588
                                        val textView = ViewBinder.findChildViewById(2131363588, view) as TextView?
                                        if (textView != null) {
                                            // This line is reached only when all nine lookups
                                            // returned a view.
                                            binding = p1_2(layout, firstOption, secondOption, thirdOption, toolbar, fourthOption, textView)
                                            return binding.c as ConstraintLayout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id of the failed lookup into its resource name for the message. For
        // example, if the third CheckBox is absent, missingId is still 2131362117, so that id's
        // name is reported.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Runs after onCreateView has set binding. The toolbar back icon and the send view get
     * listeners whose action code selects their behaviour in FeedbackClickListener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen view is logged each time the view is created, before any listener is
        // attached.
        Analytics.logScreenView("feedback_screen", "FeedbackFragment")
        (binding.i as ToolbarBinding).run {
            ViewUtils.applyDefaultStyle(ivBack)
            tvTitle.text = getString(R.string.app_feedback)
            ivBack.setOnClickListener(FeedbackClickListener(this@FeedbackFragment, 0))
            ivBack.setOnClickListener(FeedbackClickListener(this@FeedbackFragment, 1))
        }
        (binding.f as TextView).setOnClickListener(FeedbackClickListener(this, 2))
    }
}
