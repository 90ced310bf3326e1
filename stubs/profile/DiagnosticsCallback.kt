// Stand-in for a renamed ProfileInstaller internal (DiagnosticsCallback): install results and diagnostics.
package profile

import java.io.Serializable

interface DiagnosticsCallback {
    fun onResultReceived(resultCode: Int, throwable: Serializable?)
    fun onProfileCompressed()
}
