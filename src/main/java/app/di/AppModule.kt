package app.di

import app.billing.ConfigLambda
import app.remotevalues.ConfigRepository
import app.remotevalues.RemoteValuesFetcher
import app.remotevalues.SessionSettings
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's Koin module: ConfigLambda case 12 declares its definitions; the splash's remote values
 * (its in-app defaults, the fetched session modes and where they are kept) are declared here.
 */
@JvmField
val AppModule: Module = module {
    ConfigLambda(12).invoke(this)
    single { ConfigRepository() }
    single { SessionSettings(get()) }
    single { RemoteValuesFetcher(get()) }
}
