/*
 * Bundles a Play services Task's failure, cancel and completion listeners with two other callback
 * roles in one object whose integer kind is fixed at construction. Failure and cancel each log,
 * pass a message to RemoteConfig.fetchCallback when one is set, then call RemoteConfig.reset.
 * Completion only logs and resets. createExtractors uses kind to pick a single-element extractor
 * array.
 */
package app.config

import android.util.Log
import app.config2.RemoteConfig
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.smaato.sdk.video.fi.CheckedFunction
import com.smaato.sdk.video.vast.parser.TrackingParser
import T1.p_2
import T1.s_2
import U7.B0_2

class ConfigTaskListener(val kind: Int) : CheckedFunction<String?, Any?>,
    s_2,
    OnCompleteListener<Any?>,
    OnCanceledListener,
    OnFailureListener {
    
    override fun apply(response: String?): Any? = TrackingParser.a(response)
    
    /**
     * The exception message is forwarded when present, otherwise a fixed text, and the error is
     * reported before reset runs.
     */
    override fun onFailure(it: Exception) = Log.d("configs", "Config:addOnFailureListener called").run {
        RemoteConfig.fetchCallback?.onError(it.message ?: "addOnFailureListener called")
        RemoteConfig.reset()
    }
    override fun onCanceled() = Log.d("configs", "Config:addOnCanceledListener called").run {
        RemoteConfig.fetchCallback?.onError("addOnCanceledListener called")
        RemoteConfig.reset()
    }
    /**
     * A Task calls this for successful and failed results alike, so after a failure reset runs
     * here as well as in onFailure.
     */
    override fun onComplete(it: Task<Any?>) = Log.d("configs", "Config:addOnCompleteListener called").run {
        RemoteConfig.reset()
    }
    
    /**
     * Each of kind values 1 to 4 selects one extractor; any other value, including 0, falls to the
     * else branch.
     */
    override fun createExtractors(): Array<p_2> = when(kind){
        1-> arrayOf<p_2>(z2.a_2())
        2-> arrayOf<p_2>(z2.c_2())
        3-> arrayOf<p_2>(z2.d_2())
        4-> arrayOf<p_2>(z2.u_2())
        else->{
            arrayOf<p_2>(z2.z_2(1, 1, q2.g_2.n8, x1.n_2(0L), O0.i(0, B0_2.g)))
        }
    }
    
}
