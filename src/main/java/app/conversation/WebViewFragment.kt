/*
 * Shows a web page inside a WebView, with a non-cancelable progress dialog shown while it loads.
 * onCreateView builds the SizedView binding and throws if the WebView is missing, and
 * onViewCreated shows the dialog, configures the settings, attaches PageWebViewClient and
 * ProgressWebChromeClient, and loads the URL. onPause and onResume forward to the WebView;
 * onDestroy destroys it and dismisses any dialog still showing.
 */
package app.conversation

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import app.permission.BaseFragment
import app.ui.binding.ViewBinder as ViewFinder
import app.ui.web.SizedView
import com.ai.languagetranslator.R

internal class WebViewFragment : BaseFragment() {

   private  lateinit var mBinding: SizedView
    /**
     * JvmField exposes the dialog as a plain public field with no getter or setter, so other
     * classes can reach it.
     */
    @JvmField
    var progressDialog: android.app.ProgressDialog? = null

    override fun initViews() {
        mContext.finish()
    }

    fun getBinding(): SizedView = mBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(2131558718, null, false)
        // The WebView is the only required child; if it is absent, the method throws and names its
        // resource.
        val webView = ViewFinder.findChildViewById(2131363661, view) as WebView?
        if (webView == null) {
            val resourceName = view.resources.getResourceName(2131363661)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        mBinding = SizedView(view as ConstraintLayout, webView)
        return getBinding().root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Destroying the WebView releases its resources once the fragment is gone; the binding
        // must already have been created here.
        getBinding().webView.destroy()

        // Any exception from dismissing the dialog is swallowed so teardown continues.
        try {
            progressDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing the WebView along with the fragment suspends its processing while the screen is
        // not visible.
        getBinding().webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        getBinding().webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // If the dialog cannot be created or shown, the exception is swallowed and the page still
        // loads.
        try {
            progressDialog = ProgressDialog(mContext).apply {
                setTitle(R.string.progress_dialong_title)
                setMessage(getString(R.string.progress_dialog_message))
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                // A determinate horizontal bar lets the chrome client report load progress as a
                // percentage.
                isIndeterminate = false
                setCancelable(false)
            }
            progressDialog?.show()
        } catch (ignored: Exception) {
        }
        getBinding().webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportMultipleWindows(true)
            // Multiple windows are supported, but scripts cannot open new windows without a user
            // action.
            javaScriptCanOpenWindowsAutomatically = false
        }
        getBinding().webView.webViewClient = PageWebViewClient(this, 0)
        getBinding().webView.webChromeClient = ProgressWebChromeClient(this)
        getBinding().webView.loadUrl("https://policy.example/home")

    }
}
