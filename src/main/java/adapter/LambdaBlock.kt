/*
 * A single Function1 whose behaviour is picked by caseIndex, which is fixed when it is built. Each
 * numbered case that does work casts its argument to the type it expects, then either returns a
 * derived value or configures the given builder or plugin and returns Unit. The cases cover text
 * and logging callbacks, analytics events, HTTP client pipeline and plugin setup (response
 * validation, charsets, timeouts and response filters), and JSON and serializer setup. Where a
 * case uses as, an argument of the wrong type throws ClassCastException, while cases 12 and 13
 * return null instead.
 */
package adapter

import android.util.Log

import client.ClientConfig
import client.ClientScope
import client.InterceptorBlock
import client.InterceptorStep

import com.ai.languagetranslator.feature_translator.domain.model.Definition
import com.mobile.monetization.admob.models.AdInfoFlatFallbackModel
import com.mobile.monetization.admob.models.AdInfoInstancedModel
import com.mobile.monetization.admob.models.AdInfoPriorityModel
import com.mobile.monetization.admob.models.AdInfoRotationFallbackModel
import com.mobile.monetization.admob.models.AdInfoRotationModel
import com.mobile.monetization.admob.models.AdStrategyModel

import coroutines.ContextElement
import coroutines.ContextMarker

import filters.BodyStep
import filters.FilterConfig
import filters.FilterEntry
import filters.ResponseStep

import httpplugins.AcceptCharsetBlock
import httpplugins.CharsetComparator
import httpplugins.CharsetConfig
import httpplugins.ClientHooks
import httpplugins.ClientInterceptor
import httpplugins.DefaultValidator
import httpplugins.ExceptionHandlerBlock
import httpplugins.ExpectSuccessBlock
import httpplugins.ReceiveBlock
import httpplugins.ResponseCharsetBlock
import httpplugins.SendBlock
import httpplugins.ValidatorConfig

import java.nio.charset.Charset

import kotlin.reflect.KClass

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

import options.OptionsBuilder

import pluginapi.Hooks
import pluginapi.PluginBuilder

import request.RequestPhases

import response.ReceivePhases
import response.ResponsePhases

import app.analytics.Analytics

import io.ktor.client.plugins.HttpTimeout

import kotlin.math.roundToInt

import kotlinx.serialization.serializer

class LambdaBlock(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Selects case 18, the response validation setup, whatever config is passed.
     */
    constructor(config: ClientConfig) : this(18)

    override fun invoke(param: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val definition = param as Definition
                // A Definition with a null definition yields "" rather than null.
                definition.definition ?: ""
            }
            1 -> Unit
            2 -> Unit
            3 -> {
                val booleanValue = param as Boolean
                Log.i("PhraseDetailFragment", "Pause ivTargetSpeak value " + booleanValue)
                Unit
            }
            4 -> {
                val booleanValue = param as Boolean
                Log.i("PhraseDetailFragment", "loading ivTargetSpeak value " + booleanValue)
                Unit
            }
            5 -> {
                // The event name is sent to Analytics before it is logged, so a logging failure
                // cannot skip the analytics call.
                val event = param as String
                Analytics.logEvent(event)
                Log.d("SplashViewModelTAG", "initializeRemoteConfig: remote config event " + event)
                Unit
            }
            6 -> {
                val scope = param as ClientScope
                // On the receive pipeline, ClientInterceptor is registered before the second
                // InterceptorBlock in the same phase, so it is added to that phase first.
                scope.requestPipeline.intercept(RequestPhases.sendPhase, InterceptorBlock(3, null, 1))
                val phase = ReceivePhases.receivePhase
                val interceptor = ClientInterceptor(scope, null)
                val pipeline = scope.receivePipeline
                pipeline.intercept(phase, interceptor)
                pipeline.intercept(phase, InterceptorBlock(3, null, 2))
                Unit
            }
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            // Safe cast, so any argument that is not a ContextElement, null included, yields null.
            12 -> param as? ContextElement
            13 -> param as? ContextMarker
            // Identity: hands the argument back unchanged
            14 -> param
            15 -> {
                val options = param as OptionsBuilder
                // Turns strict mode and verbose output off and lenient handling on.
                options.strictMode = false
                options.verbose = false
                options.lenient = true
                Unit
            }
            16 -> Unit
            17 -> {
                val plugin = param as PluginBuilder
                plugin.on(ClientHooks.beforeSend, SendBlock(3, null))
                plugin.on(ClientHooks.afterReceive, ReceiveBlock(2, null))
                Unit
            }
            18 -> {
                val config = param as ValidatorConfig
                // With expectSuccess false, status checks are left to the DefaultValidator added
                // to responseValidators below.
                config.expectSuccess = false
                val validator = DefaultValidator(2, null)
                config.responseValidators.add(validator)
                Unit
            }
            19 -> {
                val plugin = param as PluginBuilder
                plugin.client.sendPipeline.intercept(ResponsePhases.parsePhase, InterceptorBlock(3, null, 3))
                Unit
            }
            20 -> {
                val plugin = param as PluginBuilder
                // Validators and exception handlers are handed to their hooks in the reverse of
                // the order they were added to the config.
                val validators = (plugin.pluginConfig as ValidatorConfig).responseValidators.reversed()
                val config = plugin.pluginConfig
                val handlers = config.exceptionHandlers.reversed()
                val expectSuccess = config.expectSuccess
                // The expectSuccess value is read when the plugin is installed, so later changes
                // to the config do not reach ExpectSuccessBlock.
                plugin.on(Hooks.setupHook, ExpectSuccessBlock(expectSuccess, null))
                plugin.on(Hooks.requestHook, InterceptorStep(validators, null, 2))
                plugin.on(ClientHooks.requestError, ExceptionHandlerBlock(handlers, null, 0))
                plugin.on(ClientHooks.responseError, ExceptionHandlerBlock(handlers, null, 1))
                Unit
            }
            21 -> {
                val plugin = param as PluginBuilder
                // Charsets that have an explicit quality, as (charset, quality) pairs sorted by
                // CharsetComparator(1).
                val weighted = (plugin.pluginConfig as CharsetConfig).charsetQuality.toList()
                    .sortedWith(CharsetComparator(1))
                val config = plugin.pluginConfig
                val fallback = config.responseCharsetFallback
                val withoutQuality = ArrayList<Charset>()
                for (charset in config.charsets) {
                    // Charsets without a quality entry are listed first, with no q parameter.
                    if (!config.charsetQuality.containsKey(charset)) {
                        withoutQuality.add(charset)
                    }
                }
                val sorted = withoutQuality.sortedWith(CharsetComparator(0))
                val builder = StringBuilder()
                for (charset in sorted) {
                    if (builder.length > 0) {
                        builder.append(",")
                    }
                    builder.append(charset.name())
                }
                for ((charset, quality) in weighted) {
                    if (builder.length > 0) {
                        builder.append(",")
                    }
                    val qualityValue = quality.toDouble()
                    // A quality outside 0.0..1.0 throws IllegalStateException. Otherwise it is
                    // rounded to two decimals, so 0.876 becomes 87.6, then 88, then 0.88, giving
                    // "ISO-8859-1;q=0.88".
                    check(0.0 <= qualityValue && qualityValue <= 1.0)
                    val rounded = (100 * quality).roundToInt() / 100.0
                    builder.append(charset.name() + ";q=" + rounded)
                }
                // With both lists empty, the header holds just the fallback charset's name.
                // Otherwise a charset set [UTF-8] with quality map {ISO-8859-1: 0.9} gives
                // "UTF-8,ISO-8859-1;q=0.9".
                if (builder.length == 0) {
                    builder.append(fallback.name())
                }
                val header = builder.toString()
                // The request body charset is the first unweighted charset, else the first
                // weighted one, else UTF-8.
                val requestCharset = sorted.firstOrNull()
                    ?: weighted.firstOrNull()?.first
                    ?: Charsets.UTF_8
                plugin.on(ClientHooks.renderRequest, AcceptCharsetBlock(header, requestCharset, null))
                plugin.on(Hooks.bodyHook, ResponseCharsetBlock(fallback, null))
                Unit
            }
            22 -> {
                val plugin = param as PluginBuilder
                plugin.on(Hooks.requestHook, InterceptorStep(plugin, null, 3))
                Unit
            }
            23 -> {
                val plugin = param as PluginBuilder
                plugin.on(ClientHooks.sendHook, InterceptorStep(plugin, null, 4))
                Unit
            }
            24 -> {
                val plugin = param as PluginBuilder
                // All three timeouts are read once at install and passed by value to the
                // request-hook interceptor.
                val config = plugin.pluginConfig as HttpTimeout.HttpTimeoutCapabilityConfiguration
                val requestTimeout = config.requestTimeoutMillis
                val connectTimeout = config.connectTimeoutMillis
                val socketTimeout = config.socketTimeoutMillis
                plugin.on(Hooks.requestHook, ClientInterceptor(requestTimeout, connectTimeout, socketTimeout, null))
                Unit
            }
            // Looks up the serializer for the class's Java type and returns it.
            25 -> serializer((param as KClass<*>).java)
            26 -> {
                val builder = param as JsonBuilder
                // ignoreUnknownKeys lets payloads carry extra fields, and isLenient relaxes
                // kotlinx JSON syntax rules such as quoting.
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.serializersModule = SerializersModule {
                    // Registers five concrete subclasses so JSON holding an AdStrategyModel can be
                    // decoded into the matching model class.
                    polymorphic(AdStrategyModel::class) {
                        subclass(AdInfoPriorityModel::class, AdInfoPriorityModel.serializer())
                        subclass(AdInfoRotationModel::class, AdInfoRotationModel.serializer())
                        subclass(AdInfoFlatFallbackModel::class, AdInfoFlatFallbackModel.serializer())
                        subclass(AdInfoRotationFallbackModel::class, AdInfoRotationFallbackModel.serializer())
                        subclass(AdInfoInstancedModel::class, AdInfoInstancedModel.serializer())
                    }
                }
                Unit
            }
            27 -> {
                val plugin = param as PluginBuilder
                val config = plugin.pluginConfig as FilterConfig
                val filterList = config.filters
                val excluded = config.excludedItems
                // The response hook and the body hook get the same filter list and excluded items.
                plugin.on(Hooks.responseHook, ResponseStep(plugin, filterList, excluded, null))
                plugin.on(Hooks.bodyHook, BodyStep(plugin, filterList, excluded, null))
                Unit
            }
            // Case 28 returns the entry's value as a string. Any caseIndex outside 0..28, negative
            // ones included, takes the else branch, which treats the argument as a MatchResult and
            // returns the matched text with surrounding whitespace trimmed.
            28 -> (param as FilterEntry).value.toString()
            else -> (param as MatchResult).value.trim().toString()
        }
    }
}
