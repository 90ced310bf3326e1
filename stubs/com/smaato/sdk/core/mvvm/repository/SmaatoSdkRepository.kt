// Stand-in for com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository (Smaato SDK repository): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.mvvm.repository

open class SmaatoSdkRepository {

    companion object {
        @JvmStatic
        fun i(p0: com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository?, p1: com.smaato.sdk.core.util.fi.Consumer<*>?, p2: com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest?, p3: com.smaato.sdk.core.util.fi.Consumer<*>?) {}
        @JvmStatic
        fun l(p0: com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository?, p1: List<*>?) {}
        @JvmStatic
        fun p(p0: com.smaato.sdk.core.util.fi.Consumer<*>?, p1: Throwable?) {}
        @JvmStatic
        fun q(p0: com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository?, p1: com.smaato.sdk.core.util.fi.Consumer<*>?) {}
    }
}
