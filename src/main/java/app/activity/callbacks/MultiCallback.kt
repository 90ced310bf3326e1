/*
 * MultiCallback routes a one-argument call to one of many unrelated handlers chosen by kind.
 * target holds the object the handler works on, and p1 is the argument given at call time. Each
 * handler casts both values to the types its kind expects, so a mismatched target or argument
 * fails with ClassCastException. Several kinds take a nullable Throwable and close, dispose,
 * cancel or complete the target. Others register definitions in a ScopeRegistry, append formatted
 * bytes to a StringBuilder, describe serial descriptor elements or configure a KoinApplication.
 * Kind 0 is the link LanguageActivityAction uses to run its navigation after the splash ad.
 */
package app.activity.callbacks

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.RelativeLayout
import app.ads.frame.AdFrameHelper
import app.di.AdBinding
import app.di.AppModule
import app.di.CancellableWork
import app.di.CancellationFactory
import app.di.Disposable
import app.di.EngineLogger
import app.di.ProviderFactory
import app.di.RequestJob
import app.di.ScopeDefinition
import app.di.ScopeInstance
import app.di.SingleInstanceFactory
import app.io.ClosableResource
import org.koin.core.logger.Level
import org.koin.core.KoinApplication
import org.koin.android.ext.koin.androidContext
import app.monetization.MonetizationSession
import app.onboarding.OnBoardingActions
import app.scope.ComponentBinding
import app.scope.ComponentDefinition
import app.scope.ComponentKind
import app.scope.ContextInstanceFactory
import app.scope.DeferredInit
import app.scope.Qualifiers
import app.scope.ScopeRegistry
import app.scope.TypeNames
import bindings.ActivityAiCharacterBinding
import app.main2.SplashViewModel
import app.util.ByteFormat
import norratra.AdGroupLoadManager
import com.ai.languagetranslator.MyApp
import com.ironsource.mg
import com.ironsource.sdk.controller.v_2
import com.mobile.monetization.admob.models.AdInfo
import com.smaato.sdk.core.remoteconfig.publisher.b_2
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

class MultiCallback(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val a = target
        return when (kind) {
            // Kind 0 ignores the Boolean and always runs the wrapped action, then discards that
            // action's result.
            0 -> {
                val p = p1 as Boolean
                (a as LanguageActivityAction).invoke()
                Unit
            }
            1 -> {
                val it = p1 as Exception
                // Kinds 1 and 11 both hide every ad frame on an Exception and differ only in the
                // binding type the target is cast to.
                AdFrameHelper.hideAllAdFrames((a as ActivityAiCharacterBinding).adFrame as RelativeLayout)
                Unit
            }
            2 -> {
                val navigate = p1 as Boolean
                (a as OnBoardingActions).invoke()
                Unit
            }
            3 -> {
                val m = a as Context
                val u = p1 as ScopeRegistry
                // Registers the context as a singleton; an Application is also bound as Context
                if (m is Application) {
                    val factory = ContextInstanceFactory(m, 0)
                    val scopeQualifier = Qualifiers.ROOT
                    val definition = ComponentDefinition(
                        scopeQualifier,
                        Application::class,
                        factory,
                        ComponentKind.Singleton,
                        emptyList()
                    )
                    val holder = DeferredInit(definition)
                    u.register(holder)
                    // When the registry has createdAtStart set, the holder is also marked eager,
                    // in both branches.
                    if (u.createdAtStart) {
                        u.markEager(holder)
                    }
                    ComponentBinding(u, holder)
                    val secondaryType = Context::class
                    // Context is added as a secondary type and a "name::qualifier" mapping points
                    // to the same holder, so a lookup by Context finds the Application registered
                    // here.
                    definition.secondaryTypes = definition.secondaryTypes + secondaryType
                    val mapping = TypeNames.nameOf(secondaryType) + "::" + scopeQualifier
                    u.mappings.put(mapping, holder)
                } else {
                    // A context that is not an Application is registered under Context alone, with
                    // no extra mapping.
                    val factory = ContextInstanceFactory(m, 1)
                    val scopeQualifier = Qualifiers.ROOT
                    val definition = ComponentDefinition(
                        scopeQualifier,
                        Context::class,
                        factory,
                        ComponentKind.Singleton,
                        emptyList()
                    )
                    val holder = DeferredInit(definition)
                    u.register(holder)
                    if (u.createdAtStart) {
                        u.markEager(holder)
                    }
                }
                Unit
            }
            4 -> {
                val it = p1 as Boolean
                Log.d("SplashViewModelTAG", "initializeAdmob: admob initialized")

                (a as SplashViewModel).consentReady.compareAndSet(false, true)
                Unit
            }
            5 -> {
                val m = p1 as ScopeInstance
                // Prepares the stored configuration and records the result under the definition's key
                val u = m.attributes.computeIfAbsent(SingleInstanceFactory.ProviderKey, ValueFactory(3)) as ProviderFactory
                val z = m.instance
                val v = a as ScopeDefinition
                // The !! throws NullPointerException when the instance has no definition stored
                // under this key.
                val r = z.definitions[v.key]!!
                val z2 = v.definition(r as (Any?) -> Unit)
                // The value built from the stored configuration is bound to the scope instance and
                // then registered under the same key.
                v.bind(z2, m)
                u.register(v.key, z2)
                Unit
            }
            6 -> {
                val it = p1 as Throwable?
                (a as MonetizationSession).close()
                Unit
            }
            7 -> {
                val th = p1 as Throwable?
                (a as ClosableResource?)?.close()
                Unit
            }
            8 -> {
                val it = p1 as Throwable?
                val logger = EngineLogger
                a as RequestJob

                // Finish the request when the engine job ends
                if (it != null) {
                    logger.d("Cancelling request because engine Job failed with error: $it")
                    // A non-null cause cancels the request with a cancellation wrapping that
                    // cause. A null cause means the engine job ended normally, so the request is
                    // completed instead.
                    a.cancel(CancellationFactory.create("Engine failed", it))
                } else {
                    logger.d("Cancelling request because engine Job completed")
                    a.complete()
                }
                Unit
            }
            9 -> {
                val cause = p1 as Throwable?
                (a as Disposable).dispose()
                Unit
            }
            10 -> {
                val it = p1 as Throwable?
                (a as CancellableWork).cancel(null)
                Unit
            }
            11 -> {
                val it = p1 as Exception
                AdFrameHelper.hideAllAdFrames((a as AdBinding).adFrame as RelativeLayout)
                Unit
            }
            12 -> {
                val text = ByteFormat.format(p1 as Byte)
                (a as StringBuilder).append(text)
                Unit
            }
            13 -> v_2.l(a as v_2, p1 as mg)
            14 -> {
                val bundle = p1 as Bundle
                bundle.putString("ad_type", ((a as AdGroupLoadManager).pendingAdUnits as AdInfo).adType)
                Unit
            }
            15 -> {
                val it = p1 as Throwable?
                if (it != null) {
                    val channel = a as io.ktor.utils.io.k_2
                    if (!channel.j()) {
                        channel.a(it)
                    }
                }
                Unit
            }
            16 -> {
                val it = p1 as Throwable?
                (a as BranchingAction).invoke()
                Unit
            }
            17 -> {
                val i = p1 as Int
                (a as SerialDescriptor).let { it.getElementName(i) + ": " + it.getElementDescriptor(i).serialName }
            }
            // 18 and 20 build an object's and a Triple's descriptor; the library keeps their parts
            // private, so here the builder is left as it is.
            18 -> (p1 as ClassSerialDescriptorBuilder).let { }
            19 -> {
                val i = p1 as Int
                (a as SerialDescriptor).let { it.getElementName(i) + ": " + it.getElementDescriptor(i).serialName }
            }
            20 -> (p1 as ClassSerialDescriptorBuilder).let { }
            // Kind 21 ignores its argument and returns the target cast to KSerializer.
            21 -> a as KSerializer<*>
            else -> {
                // Every kind not listed above ends here and expects a KoinApplication argument.
                val kd = p1 as KoinApplication
                // Loads the app's module, then declares the application context after it, so a
                // lookup by Context or Application resolves to the same instance.
                kd.printLogger(Level.INFO)
                kd.modules(AppModule)
                kd.androidContext((a as MyApp).applicationContext)
                Unit
            }
        }
    }
}
