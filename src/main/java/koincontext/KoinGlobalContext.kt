package koincontext

import koinapplication.KoinApplicationSetup
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** Koin's global context: setting [koin] registers its application with GlobalContext, null stops it. */
object KoinGlobalContext {
    var koin: Koin?
        get() = GlobalContext.getOrNull()
        set(value) {
            if (value == null) {
                GlobalContext.stopKoin()
            } else {
                GlobalContext.startKoin(KoinApplicationSetup.applicationOf(value) ?: error("Koin was not built by KoinApplicationSetup"))
            }
        }
}
