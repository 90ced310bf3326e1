package app.main

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import adapter.LanguageAdapter
import adapter.LanguageAdapter2
import app.billing.DialogHelper
import app.main2.OptionsProvider
import org.koin.core.context.GlobalContext

/**
 * Lazy initializer of a screen's injected value, picked by [kind]: 0 the DialogHelper, 1 the
 * OptionsProvider, 2 the LanguageAdapter, 3 the LanguageAdapter2, all taken from the Koin graph.
 */
class PermissionHelper(val owner: Any, private val kind: Int = -1) : () -> Any? {
    override fun invoke(): Any? {
        val koin = GlobalContext.get()
        return when (kind) {
            0 -> koin.get<DialogHelper>()
            1 -> koin.get<OptionsProvider>()
            2 -> koin.get<LanguageAdapter>()
            3 -> koin.get<LanguageAdapter2>()
            else -> throw IllegalStateException("No value for kind $kind")
        }
    }

    companion object {
        /** Whether images may be read from shared storage below Android 13. */
        @JvmStatic
        fun isStorageReadPermitted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") ==
                PackageManager.PERMISSION_GRANTED

        /** Whether images may be read from shared storage on Android 13 and later. */
        @JvmStatic
        fun isStorageMediaPermitted(context: Context): Boolean =
            Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") ==
                PackageManager.PERMISSION_GRANTED
    }
}
