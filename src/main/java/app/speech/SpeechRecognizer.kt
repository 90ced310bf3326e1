package app.speech

import app.config.ChatSettings

/** The screens' internet check, answered by ChatSettings' connectivity state. */
class SpeechRecognizer(private val chatSettings: ChatSettings) {
    fun isConnected(): Boolean = chatSettings.isConnected()

    fun isAvailable(): Boolean = chatSettings.isConnected()

    fun isNetworkAvailable(): Boolean = chatSettings.isConnected()
}
