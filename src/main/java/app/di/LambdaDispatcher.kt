/*
 * Acts as one two-argument function whose integer id picks the behaviour, so a single class serves
 * both coroutine-context folds and dependency definitions. Ids 0 to 7 are fold steps on coroutine
 * contexts, and mergeContexts folds with ids 0, 1 and 2. Ids 8 to 28 each build one object,
 * reading its own dependencies by class from the DefinitionScope passed as the first argument. Any
 * other id builds the Room database. Several definitions consume objects made by others, such as
 * ids 24, 25 and 22, so those classes must be resolvable from the scope.
 */
package app.di

import adapter.CategoryAdapter
import adapter.ChatMessageAdapter
import adapter.ConversationAdapter
import adapter.ExampleAdapter
import adapter.ItemDiffCallback
import adapter.LanguageAdapter
import adapter.MeaningAdapter
import adapter.MessageAdapter
import adapter.PhraseListAdapter
import ads.config.AdConfigProvider
import ads.config.AdConfigSource
import ads.CounterStore
import ads.FullScreenAdComponent
import ads.NativeAdManager
import android.content.Context
import android.net.ConnectivityManager
import api.AudioPlayer
import app.chat.repository.AiChatRepository
import app.chat.ChatRouter
import app.database.chat.ChatDao
import app.gpt.ChatDaoHolder
import app.chat.ChatViewModel
import com.ai.languagetranslator.feature_translator.data.local.AppDataBase
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import definition.DefinitionScope
import app.billing.DialogHelper
import app.config.ChatSettings
import ads.placements.AppAdsPlacements
import app.translator.TranslatorPrefs
import androidx.room.Room
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext.Element
import api.Translator
import app.main2.TranslatorViewModel
import com.bumptech.glide.util.Preconditions
import kotlin.coroutines.CoroutineContext

/**
 * Two-argument function whose behaviour is selected by [id]: context folding
 * operations and dependency definitions.
 */
class LambdaDispatcher(@JvmField val id: Int) : (Any?, Any?) -> Any? {
    /**
     * Fold ids read both arguments. Definitions take their scope from p1 and ignore p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            // Returns the accumulator and ignores the element, so a fold seeded with false yields
            // false. The cast throws if the seed is not a Boolean.
            0 -> p1 as Boolean

            // Adds each element to the accumulator. Folding from EmptyCoroutineContext rebuilds
            // the same set of elements, since plus replaces any element with the same key.
            1 -> (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)

            // Same step as id 1. mergeContexts uses it for the right-hand context.
            2 -> (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)

            // Compares the two arguments with equals and returns the Boolean.
            3 -> p1 == p2

            // Counts fold steps: seeded with 0, a context of three elements gives 3. The cast
            // fails on a non-Int seed.
            4 -> (p1 as Int) + 1

            // Only thread context elements change the result, and other elements leave the
            // accumulator untouched. Seeded with 0, the first such element is returned itself. The
            // next one finds a non-Int accumulator, treats it as 1 and gives 2, and a third gives
            // 3.
            5 -> {
                var result = p1
                if (p2 is ThreadContextElement<*>) {
                    val count = (p1 as? Int) ?: 1
                    result = if (count == 0) p2 else count + 1
                }
                result
            }

            // Keeps the first thread context element met. A non-null accumulator wins; otherwise
            // the element is kept if it is one, else null. A non-null accumulator of another type
            // makes the cast throw.
            6 -> (p1 as ThreadContextElement<*>?) ?: (p2 as? ThreadContextElement<*>)

            // Casts the accumulator to an Element; null passes through.
            7 -> p1 as Element?

            8 -> ConversationAdapter(ItemDiffCallback(2))

            9 -> MessageAdapter(ItemDiffCallback(3))

            10 -> {
                AdConfigProvider()
            }

            11 -> {
                val scope = p1 as DefinitionScope
                // The stored app language starts marked; none stored marks none.
                val prefs = scope.get(TranslatorPrefs::class) as TranslatorPrefs
                val languageAdapter = LanguageAdapter(ItemDiffCallback(5))
                languageAdapter.selectedSymbol = prefs.prefs.getString("languageName", "")
                languageAdapter
            }

            12 -> {
                val scope = p1 as DefinitionScope
                val context = scope.get(Context::class) as Context
                Preconditions.checkNotNull(
                    context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
                )
                // Returns the RequestManager that Glide keeps for this Context. Id 16 resolves it
                // by class for CategoryAdapter.
                Glide.get(context).requestManagerRetriever.get(context)
            }

            13 -> MeaningAdapter(ItemDiffCallback(7))

            14 -> ExampleAdapter(ItemDiffCallback(4))

            15 -> PhraseListAdapter(ItemDiffCallback(8))

            16 -> {
                val scope = p1 as DefinitionScope
                val requestManager = scope.get(RequestManager::class) as RequestManager
                CategoryAdapter(requestManager)
            }

            17 -> {
                val scope = p1 as DefinitionScope
                val placements = scope.get(AppAdsPlacements::class) as AppAdsPlacements
                DialogHelper(placements)
            }

            // Besides the Context, needs the ad config source, the placements and the stored
            // prefs, each resolved from the scope.
            18 -> {
                val scope = p1 as DefinitionScope
                val context = scope.get(Context::class) as Context
                val configProvider = scope.get(AdConfigSource::class) as AdConfigSource
                val placements = scope.get(AppAdsPlacements::class) as AppAdsPlacements
                val prefManager = scope.get(TranslatorPrefs::class) as TranslatorPrefs
                NativeAdManager(context, configProvider, placements, prefManager)
            }

            19 -> {
                val scope = p1 as DefinitionScope
                val context = scope.get(Context::class) as Context
                ChatMessageAdapter(context)
            }

            20 -> {
                val scope = p1 as DefinitionScope
                val repository = scope.get(AiChatRepository::class) as AiChatRepository
                ChatViewModel(repository)
            }

            21 -> {
                val scope = p1 as DefinitionScope
                val translator = scope.get(Translator::class) as Translator
                TranslatorViewModel(translator)
            }

            // Resolves the concrete AdConfigProvider that id 10 builds, plus ChatSettings from id
            // 25 and NativeAdManager from id 18.
            22 -> {
                val scope = p1 as DefinitionScope
                val source = scope.get(AdConfigProvider::class) as AdConfigProvider
                val placements = scope.get(AppAdsPlacements::class) as AppAdsPlacements
                val counterStore = scope.get(CounterStore::class) as CounterStore
                val chatSettings = scope.get(ChatSettings::class) as ChatSettings
                val nativeAdManager = scope.get(NativeAdManager::class) as NativeAdManager
                FullScreenAdComponent(source, placements, counterStore, chatSettings, nativeAdManager)
            }

            23 -> {
                val scope = p1 as DefinitionScope
                val context = scope.get(Context::class) as Context
                ChatRouter(context, 1)
            }

            24 -> {
                val scope = p1 as DefinitionScope
                // The connectivity string is the system service name for ConnectivityManager. The
                // non-null cast throws if the service is absent.
                val systemService = (scope.get(Context::class) as Context).getSystemService("connectivity")
                systemService as ConnectivityManager
            }

            25 -> {
                val scope = p1 as DefinitionScope
                // Takes the manager defined by id 24.
                val manager = scope.get(ConnectivityManager::class) as ConnectivityManager
                ChatSettings(manager)
            }

            26 -> AudioPlayer()

            27 -> {
                val scope = p1 as DefinitionScope
                // The holder gives the chat view model the DAO of the AI chat messages.
                ChatDaoHolder(scope.get(ChatDao::class) as ChatDao)
            }

            // Takes the AudioPlayer defined by id 26 together with a CoroutineDispatcher from the
            // scope.
            28 -> {
                val scope = p1 as DefinitionScope
                val dispatcher = scope.get(CoroutineDispatcher::class) as CoroutineDispatcher
                val audioPlayer = scope.get(AudioPlayer::class) as AudioPlayer
                Translator(dispatcher, audioPlayer)
            }

            else -> {
                val scope = p1 as DefinitionScope
                val builder = Room.databaseBuilder(
                    scope.get(Context::class) as Context,
                    AppDataBase::class.java,
                    "translator_db"
                )
                // When no migration path exists, or on a version downgrade, Room drops and
                // recreates the tables of translator_db instead of failing, so stored rows are
                // lost.
                builder.fallbackToDestructiveMigration()
                builder.fallbackToDestructiveMigrationOnDowngrade()
                builder.build()
            }
        }
    }
}
