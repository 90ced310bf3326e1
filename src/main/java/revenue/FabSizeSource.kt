package revenue

import android.util.Log
import com.ai.languagetranslator.MyApp

/** Revenue events listener set on ConsentState by MyApp; it logs each paid ad event. */
class FabSizeSource(private val app: MyApp) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        Log.d("MyAppTAG", "ad revenue: $event")
    }
}
