package app.di

import app.billing.ConfigLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/** The app's Koin module: ConfigLambda case 12 declares its definitions. */
@JvmField
val AppModule: Module = module { ConfigLambda(12).invoke(this) }
