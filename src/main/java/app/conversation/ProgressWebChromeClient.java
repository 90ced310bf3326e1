/*
 * Forwards WebView page-load progress to the progress dialog held by a WebViewFragment.
 */
package app.conversation;

import android.app.ProgressDialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressWebChromeClient extends WebChromeClient {
    public final WebViewFragment host;

    public ProgressWebChromeClient(WebViewFragment host) {
        this.host = host;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // The dialog is read from the host on every callback. While the host has none, progress
        // updates are dropped.
        ProgressDialog progressDialog = this.host.progressDialog;
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }
}
