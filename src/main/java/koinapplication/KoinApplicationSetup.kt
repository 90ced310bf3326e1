package koinapplication

import java.util.WeakHashMap
import org.koin.core.Koin
import org.koin.core.KoinApplication

/** A new Koin application (Koin's KoinApplication.init()), as MyApp starts it. */
class KoinApplicationSetup {
    val application: KoinApplication = KoinApplication.init()

    val koin: Koin get() = application.koin

    init {
        synchronized(byKoin) { byKoin[application.koin] = application }
    }

    companion object {
        private val byKoin = WeakHashMap<Koin, KoinApplication>()

        /** The application that owns [koin], if it was built here. */
        fun applicationOf(koin: Koin): KoinApplication? = synchronized(byKoin) { byKoin[koin] }
    }
}
