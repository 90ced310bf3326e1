// Stand-in for a renamed ad SDK internal: reports a key and value; logs them.
package reporting

import android.util.Log

class Reporter {
    fun send(key: String?, value: Any?) {
        Log.d("Reporter", "$key=$value")
    }
}
