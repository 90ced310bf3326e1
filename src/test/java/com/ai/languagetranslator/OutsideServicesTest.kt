package com.ai.languagetranslator

import android.net.ConnectivityManager
import android.os.Looper
import app.chat.ChatViewModel
import app.chat.MessageModel
import app.config.ChatSettings
import app.main2.LoadingResult
import app.main2.SpeechViewModel
import app.main2.TranslationError
import app.main2.TranslationSuccess
import app.main2.TranslatorViewModel
import app.main2.WordListViewModel
import app.main2.WordSearchViewModel
import app.main2.loadPhrases
import app.model.state.ErrorResult
import app.model.state.SuccessResult
import com.ai.languagetranslator.feature_translator.domain.model.ResponsePhrases
import com.ai.languagetranslator.feature_translator.domain.model.WordDefinition
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The jobs that reach the outside services, through the app's view models as its screens use them,
 * answered by the local server (stubs/server) that the "local.server" setting points the app at.
 */
class OutsideServicesTest : PhoneTest() {

    /** Runs the main looper until [done] holds for [value] (at most about 15 s). */
    private fun <T> await(value: () -> T, done: (T) -> Boolean): T {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done(value())) return value()
            Thread.sleep(50)
        }
        return value()
    }

    @Test
    fun translatesThroughApertiumAndAPairWithoutOneFails() {
        val viewModel = get<TranslatorViewModel>(TranslatorViewModel::class.java)
        viewModel.translate("Good morning", "en-US", "es-ES")
        val done = await({ viewModel.uiState.value }) { it != LoadingResult }
        assertEquals("Buenos días", (done as TranslationSuccess).translation!!.trim())
        viewModel.translate("Good morning", "en-US", "ar-SA")
        assertTrue(await({ viewModel.uiState.value }) { it != LoadingResult } is TranslationError)
    }

    @Test
    fun speaksEveryChunkOfTheServersAudio() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = SpeechViewModel(ChatSettings(app.getSystemService(ConnectivityManager::class.java)!!))
        var finished = 0
        val played = sortedSetOf<Int>()
        viewModel.startSpeech(app, "Buenos días, " + "amigos ".repeat(25), "es-ES", { finished++ }, {}, {})
        await({ finished }) {
            viewModel.player?.let { if (it.isPlaying && it.duration > 0) played += viewModel.index }
            it > 0
        }
        assertEquals(1, finished)
        assertEquals((0 until viewModel.queue!!.size).toSortedSet(), played)
    }

    @Test
    fun looksUpAWordAndRefusesAnUnknownOne() {
        val viewModel = WordSearchViewModel(w3.ApiClient)
        viewModel.search("house")
        val found = await({ viewModel.results.value }) { it is SuccessResult<*> || it is ErrorResult }
        val house = ((found as SuccessResult<*>).value as List<*>).first() as WordDefinition
        assertEquals("/hˈaʊs/", house.phonetic)
        assertTrue(house.meanings!!.first { it.partOfSpeech == "noun" }.definitions!!.first().definition!!.contains("dwelling"))
        viewModel.search("xyzzyq")
        val refused = await({ viewModel.results.value }) { it is ErrorResult }
        assertTrue((refused as ErrorResult).message.contains("404"))
    }

    @Test
    fun listsThePhraseCategories() {
        val viewModel = WordListViewModel(w3.ApiClient)
        viewModel.loadPhrases()
        val loaded = await({ viewModel.results.value }) { it is SuccessResult<*> || it is ErrorResult }
        val categories = ((loaded as SuccessResult<*>).value as ResponsePhrases).categories!!
        assertEquals(listOf("Greetings", "Travel", "Food and drink", "Idioms"), categories.map { it.categoryName })
        assertTrue(categories.all { it.categoryImage!!.startsWith(System.getProperty("local.server")!!) })
    }

    @Test
    fun chatAnswersFromTheMessageSent() = runBlocking {
        val viewModel = get<ChatViewModel>(ChatViewModel::class.java)
        viewModel.generateTextResponse(MessageModel("What is a cat?", 1L), "", ", short answer please") {}
        val answer = viewModel.state.value.messagesList.last().responseText as network.SuccessResult
        assertTrue(answer.text!!, answer.text!!.contains("What is a cat"))
    }
}
