/*
 * A single Function1 whose constructor value caseIndex picks which unrelated body runs on the one
 * argument: kotlinx.serialization JsonBuilder settings, Ktor key and entry conversions between
 * String and CaseInsensitiveString, a JSON object entry printer, Koin registrations into a Module,
 * and Ktor HTTP client setup. The only state is caseIndex, fixed at construction, so an instance
 * always runs the same branch. The client path chains instances: case 13 installs
 * ContentNegotiation configured by ConfigLambda(15) and HttpTimeout configured by
 * ConfigLambda(16), and case 15 builds its Json with ConfigLambda(17) and passes the converter to
 * ConfigLambda(2). Every branch casts its argument first, so handing an instance the wrong kind of
 * object throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.billing

import adapter.CategoryAdapter
import adapter.ChatMessageAdapter
import adapter.ConversationAdapter
import adapter.ExampleAdapter
import adapter.LanguageAdapter
import adapter.LanguageAdapter2
import adapter.MeaningAdapter
import adapter.MessageAdapter
import adapter.PhraseListAdapter
import runnables.AdEventCallbacks
import ads.FullScreenAdComponent
import ads.BannerAdLoader
import ads.CounterStore
import ads.NativeAdManager
import ads.config.AdConfigProvider
import ads.config.AdConfigSource
import ads.placements.AppAdsPlacements
import api.AudioPlayer
import api.Translator
import app.chat.repository.AiChatRepository
import app.chat.ChatViewModel
import app.gpt.ChatDaoHolder
import kotlinx.coroutines.CoroutineDispatcher
import app.config.ChatSettings
import app.config2.RemoteConfig
import app.config.RemoteConfigUiManager
import app.database.chat.ChatDao
import app.database.chat.ChatHistoryDao
import app.database.chat.SubtitleDecoderFactory as TranslationHistoryDao
import app.di.AdapterDefinitions
import app.di.ModuleDefinitions
import app.main2.ChatHistoryViewModel
import app.main2.OptionsProvider
import app.main2.SpeechViewModel2
import app.main2.SpeechViewModel
import app.main2.SplashViewModel
import app.main2.TextRecognitionViewModel
import app.main2.TranslatorViewModel
import app.main2.WordListViewModel
import app.main2.WordSearchViewModel
import app.managers.AppDefinitions
import app.managers.SessionManager
import tracking.AnalyticsTracker
import app.translator.TranslatorPrefs
import com.ai.languagetranslator.feature_translator.data.local.AppDataBase

import android.content.ClipboardManager
import android.net.ConnectivityManager
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.util.CaseInsensitiveString
import io.ktor.util.Entry
import io.ktor.util.caseInsensitive

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import app.scope.ScopeRegistry

/** Several lambda bodies in one class; [caseIndex] selects which one runs. */
class ConfigLambda(val caseIndex: Int) : Function1<Any?, Any?> {
  /**
   * Branches are chosen by caseIndex alone; cases 1, 4, 5, 6, 7 and 11 return a converted value,
   * and every other branch returns Unit after acting on p1. Any index with no case of its own,
   * such as 17, falls through to the last branch, which expects a JsonBuilder.
   */
  override fun invoke(p1: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        // The cast checks only that p1 is a List, not its element types; nothing is read from it,
        // so an empty list and a full one behave the same.
        p1 as List<*>
        Unit
      }
      1 -> {
        // Worked example: Pair("lang", "en") gives "lang=en", Pair("retry", 3) gives "retry=3",
        // and Pair("debug", null) gives "debug".
        val (key, value) = p1 as Pair<String, Any?>
        // A null value yields the bare key. Otherwise the key and the value's toString() are
        // joined with '=' as the separator.
        value?.let { key + '=' + it.toString() } ?: key
      }
      2 -> {
        // This is the converter configuration that case 15 invokes; it adds nothing to the
        // converter beyond confirming its type.
        p1 as KotlinxSerializationConverter
        return Unit
      }
      3 -> {
        // Case 3 is a strict-output, tolerant-input setup: encodeDefaults writes properties even
        // when they equal their default values, and isLenient accepts unquoted keys and string
        // values on input.
        val builder = p1 as JsonBuilder
        builder.encodeDefaults = true
        builder.isLenient = true
        // Permits NaN and Infinity in doubles and floats instead of rejecting them during
        // encoding.
        builder.allowSpecialFloatingPointValues = true
        // Maps whose keys are not primitives are encoded as a JSON array of alternating keys and
        // values rather than failing.
        builder.allowStructuredMapKeys = true
        builder.prettyPrint = false
        // With array polymorphism off, polymorphic values carry their type in a discriminator
        // field inside the object, not as a two-element array.
        builder.useArrayPolymorphism = false
        return Unit
      }
      4 -> {
        // Cases 4 and 5 are inverse entry conversions, and cases 6 and 7 do the same for bare
        // keys: CaseInsensitiveString compares without regard to case but keeps the text it was
        // built from in content. For example, "Content-Type" goes in through case 7 and comes back
        // out of case 6 as "Content-Type", casing unchanged.
        val (k, v) = p1 as Map.Entry<CaseInsensitiveString, Any?>
        val scopeKey = k.content
        val value = v
        Entry(scopeKey, value)
      }
      5 -> {
        val (k, v) = p1 as Map.Entry<String, Any?>
        // Wraps the plain key so later lookups match it regardless of letter case, while the value
        // passes through untouched.
        val scopeKey = k.caseInsensitive()
        val value = v
        Entry(scopeKey, value)
      }
      6 -> {
        val key = p1 as CaseInsensitiveString
        // Returns the stored text with its original casing, not a lower-cased form.
        return key.content
      }
      7 -> {
        val key = p1 as String
        // Each call makes a new wrapper; two wrappers of "ACCEPT" and "accept" compare equal.
        return key.caseInsensitive()
      }
      // 8-10 were kotlinx-serialization's own descriptor-builder lambdas; nothing in the app builds
      // these indexes, so they only check their argument.
      8, 9, 10 -> {
        p1 as ClassSerialDescriptorBuilder
        return Unit
      }
      // A JSON object entry as JsonObject.toString() prints it: quoted key, ':' and the value.
      11 -> return (p1 as Map.Entry<*, *>).let { "\"" + it.key + "\":" + it.value }
      12 -> {
        // Registers the app's Koin singletons and factories in the root scope.
        val module = p1 as Module
        // Every definition below is bound to this one scope qualifier and has no named qualifier,
        // so each is looked up by its class alone.
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        // Singletons follow this shape: wrap the BeanDefinition in a SingleInstanceFactory, index
        // it under its primary type, and, only if the module was declared created-at-start, also
        // queue it so Koin builds it eagerly at startup. The definition lambda, picked by index
        // from AppDefinitions, ModuleDefinitions or AdapterDefinitions, is what builds the
        // instance on first use.
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, NativeAdManager::class, definition = AppDefinitions(18), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          // indexPrimaryType, _createdAtStart and prepareForCreationAtStart are Koin internals;
          // the file-level suppressions and the KoinInternalApi opt-in are what let this code call
          // them.
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, AdConfigProvider::class, definition = AppDefinitions(10), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, FullScreenAdComponent::class, definition = AppDefinitions(22), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, AdEventCallbacks::class, definition = ModuleDefinitions(4), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, BannerAdLoader::class, definition = ModuleDefinitions(16), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, CounterStore::class, definition = ModuleDefinitions(22), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, AdConfigSource::class, definition = ModuleDefinitions(23), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        // Factories are only indexed, never queued for eager creation: a FactoryInstanceFactory
        // builds a fresh instance on every lookup, so there is nothing to create at startup.
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, AppAdsPlacements::class, definition = ModuleDefinitions(24), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, AnalyticsTracker::class, definition = ModuleDefinitions(25), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, TranslatorPrefs::class, definition = ModuleDefinitions(26), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, AppDataBase::class, definition = AppDefinitions(29), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        // Empty secondaryTypes means this and every other definition here can be requested only by
        // the exact class given, not by a supertype or interface it implements.
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, TranslationHistoryDao::class, definition = ModuleDefinitions(10), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, ChatHistoryDao::class, definition = ModuleDefinitions(21), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, ChatDao::class, definition = ModuleDefinitions(27), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, BillingManager::class, definition = ModuleDefinitions(28), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, Animation::class, definition = ModuleDefinitions(29), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, TranslatorPrefs::class, definition = AdapterDefinitions(0), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, LanguageAdapter2::class, definition = AdapterDefinitions(1), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, ConversationAdapter::class, definition = AppDefinitions(8), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, MessageAdapter::class, definition = AppDefinitions(9), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, LanguageAdapter::class, definition = AppDefinitions(11), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        // A library type registered as a factory, so each injection point receives its own
        // instance from the app's builder at AppDefinitions(12).
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, com.bumptech.glide.RequestManager::class, definition = AppDefinitions(12), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, MeaningAdapter::class, definition = AppDefinitions(13), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, ExampleAdapter::class, definition = AppDefinitions(14), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, PhraseListAdapter::class, definition = AppDefinitions(15), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, CategoryAdapter::class, definition = AppDefinitions(16), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, DialogHelper::class, definition = AppDefinitions(17), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, ChatMessageAdapter::class, definition = AppDefinitions(19), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        // ViewModels here are factories, so each request gets a new object; keeping one across
        // configuration changes is left to whatever requests it.
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, ChatViewModel::class, definition = AppDefinitions(20), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, TranslatorViewModel::class, definition = AppDefinitions(21), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, AiChatRepository::class, definition = AppDefinitions(23), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, ConnectivityManager::class, definition = AppDefinitions(24), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, ChatSettings::class, definition = AppDefinitions(25), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, AudioPlayer::class, definition = AppDefinitions(26), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, ChatDaoHolder::class, definition = AppDefinitions(27), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, Translator::class, definition = AppDefinitions(28), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        // As a root-scope singleton with no qualifier, every class that injects a
        // CoroutineDispatcher receives this same dispatcher.
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, CoroutineDispatcher::class, definition = ModuleDefinitions(0), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, ClipboardManager::class, definition = ModuleDefinitions(1), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, ApiPriorityConfig::class, definition = ModuleDefinitions(2), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, w3.ApiClient::class, definition = ModuleDefinitions(3), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, SessionManager::class, definition = ModuleDefinitions(5), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        // Singletons such as this are built once, at first lookup or at startup when the module is
        // created-at-start, and then shared by every dependent.
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, RemoteConfig::class, definition = ModuleDefinitions(6), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, InputMethodManager::class, definition = ModuleDefinitions(7), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        SingleInstanceFactory(
          BeanDefinition(scopeQualifier, RemoteConfigUiManager::class, definition = ModuleDefinitions(8), kind = Kind.Singleton, secondaryTypes = emptyList())
        ).also {
          module.indexPrimaryType(it)
          if (module._createdAtStart) module.prepareForCreationAtStart(it)
        }
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, SpeechViewModel2::class, definition = ModuleDefinitions(9), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, app.main2.ChatViewModel::class, definition = ModuleDefinitions(11), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, TranslatorViewModel::class, definition = ModuleDefinitions(12), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, SpeechViewModel::class, definition = ModuleDefinitions(13), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, SplashViewModel::class, definition = ModuleDefinitions(14), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, WordSearchViewModel::class, definition = ModuleDefinitions(15), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, ChatHistoryViewModel::class, definition = ModuleDefinitions(17), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, WordListViewModel::class, definition = ModuleDefinitions(18), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, TextRecognitionViewModel::class, definition = ModuleDefinitions(19), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        module.indexPrimaryType(
          FactoryInstanceFactory(
            BeanDefinition(scopeQualifier, OptionsProvider::class, definition = ModuleDefinitions(20), kind = Kind.Factory, secondaryTypes = emptyList())
          )
        )
        // The module is changed in place; the Unit result carries nothing.
        Unit
      }
      13 -> {
        // Case 13 is the HTTP client setup; the plugins are installed in this order, content
        // negotiation first, then timeouts.
        val clientConfig = p1 as HttpClientConfig<*>
        // The cast to a receiver lambda works because T.() -> Unit and (T) -> Unit are the same
        // Function1 at runtime, so ConfigLambda(15) receives the plugin's Config as p1.
        clientConfig.install(ContentNegotiation, ConfigLambda(15) as ContentNegotiation.Config.() -> Unit)
        clientConfig.install(HttpTimeout, ConfigLambda(16) as HttpTimeout.HttpTimeoutCapabilityConfiguration.() -> Unit)
        Unit
      }
      14 -> {
        // Case 14 tolerates input with fields the target class lacks and with unquoted values, and
        // leaves other settings at their defaults.
        val builder = p1 as JsonBuilder
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        return Unit
      }
      15 -> {
        // Registers a kotlinx.serialization JSON converter for application/json.
        val config = p1 as ContentNegotiation.Config
        // Index 17 has no case of its own, so the Json is configured by the final branch:
        // pretty-printed output, lenient input and unknown keys ignored.
        val json = Json(builderAction = ConfigLambda(17) as JsonBuilder.() -> Unit)
        val contentType = ContentType.Application.Json
        val converter = KotlinxSerializationConverter(json)
        val configuration = ConfigLambda(2)
        // For application/json the library's JsonContentTypeMatcher is used, which accepts
        // application/json and JSON-suffixed types such as application/problem+json.
        val contentTypeMatcher: ContentTypeMatcher = if (contentType == ContentType.Application.Json) {
          JsonContentTypeMatcher
        } else {
          com.smaato.sdk.core.remoteconfig.global.e_2(contentType)
        }
        // The configuration step runs before registration so that any setup it applied would
        // already be on the converter when requests use it.
        configuration.invoke(converter)
        // Adding to registrations is what makes the client serialize request bodies and
        // deserialize responses for the matched content types with this converter.
        config.registrations.add(ContentNegotiation.Config.ConverterRegistration(converter, contentType, contentTypeMatcher))
        return Unit
      }
      16 -> {
        val timeoutConfig = p1 as HttpTimeout.HttpTimeoutCapabilityConfiguration
        // Each limit is 60000 ms, that is 60 s: the whole request, establishing the connection,
        // and the gap between socket reads are each capped independently. For example, a response
        // that streams slowly for 61 s in total fails on the request limit even though no single
        // read waited 60 s.
        timeoutConfig.requestTimeoutMillis = 60000L
        timeoutConfig.connectTimeoutMillis = 60000L
        timeoutConfig.socketTimeoutMillis = 60000L
        return Unit
      }
      else -> {
        // Reached for index 17 from case 15 and for any other unmatched index; prettyPrint makes
        // encoded JSON span several indented lines, and ignoreUnknownKeys lets decoding skip
        // fields the target class does not declare.
        val builder = p1 as JsonBuilder
        builder.prettyPrint = true
        builder.isLenient = true
        builder.ignoreUnknownKeys = true
        return Unit
      }
    }
  }
}
