/*
 * Answers chat messages from a fixed table of phrase and reply pairs. Every phrase is lowercased
 * and stripped of spaces once, when the table is built. getReply normalizes the incoming message
 * the same way and looks for an exact key match, so matching ignores case and spaces but not
 * punctuation. It suspends for two seconds before answering and returns null when no phrase
 * matches.
 */
package app.chat2

import kotlinx.coroutines.delay

object ChatBot {
    /**
     * The trailing map normalizes the keys, so phrases that differ only in case or spaces collapse
     * to the same key. Phrases that differ in punctuation stay distinct: "How are you?" becomes
     * "howareyou?" and "How are you" becomes "howareyou", which is why both spellings are listed.
     * When two entries normalize alike, the earlier one wins because the lookup takes the first
     * match.
     */
    val knowledgeBase = listOf(
        "Hi" to "Hello!",
        "Hello" to "Hi there!",
        "How are you?" to "I'm doing well, thank you for asking. How about you?",
        "How are you" to "I'm doing well, thank you for asking. How about you?",
        "How r u" to "I'm doing well, thank you for asking. How about you?",
        "What's up?" to "Not much, just here to assist you. How can I help?",
        "Thank you" to "You're welcome!",
        "Thanks" to "No problem!",
        "Thankx" to "No problem!",
        "Thanx" to "No problem!",
        "Thnx" to "No problem!",
        "ok" to "sure!",
        "Thank you so much!" to "You're very welcome!",
        "Thank you so much" to "You're very welcome!",
        "Good morning" to "Good morning! How can I assist you today?",
        "Gud morning" to "Good morning! How can I assist you today?",
        "Good evening" to "Good evening! What can I do for you?",
        "Gud evening" to "Good evening! What can I do for you?",
        "Good night" to "Good night! Have a great rest?",
        "Gud night" to "Good night! Have a great rest?",
        "How's the weather" to "I'm not sure, but you can check the weather forecast online or on your phone!",
        "What time is it" to "I don't have access to real-time data, but you can check the time on your device or search online!",
        "What's your name" to "I'm ChatGPT, your friendly AI assistant!",
        "Tell me a joke" to "Why don't scientists trust atoms? Because they make up everything!",
        "Do you like pizza?" to "I don't have taste buds, but I hear pizza is a popular choice!",
        "Can you help me with something" to "Of course! What do you need help with?",
        "help me" to "Of course! What do you need help with?",
        "How do I get started with programming?" to "That's a great question! There are many resources available online to help you learn programming. I recommend starting with beginner-friendly tutorials and practicing regularly!",
        "What's the meaning of life" to "That's a deep question! The meaning of life can vary from person to person. Some people find meaning in relationships, others in personal achievements, and some in spirituality or philosophy.",
        "Tell me about yourself" to "I'm an AI assistant here to help you with any questions or tasks you have!",
        "who are you" to "I'm an AI assistant here to help you with any questions or tasks you have!",
        "who r u" to "I'm an AI assistant here to help you with any questions or tasks you have!",
        "who are u" to "I'm an AI assistant here to help you with any questions or tasks you have!",
        "Are you a robot" to "I'm an artificial intelligence program, so you could say I'm a type of robot, but I don't have a physical form like a robot you might see in movies!",
        "Are you robot" to "I'm an artificial intelligence program, so you could say I'm a type of robot, but I don't have a physical form like a robot you might see in movies!",
        "Can you sing a song" to "I'm afraid I can't sing, but I can help you find song lyrics or suggest some music to listen to!",
        "What's your favorite color?" to "I don't have preferences like humans do, but I can appreciate all the colors of the rainbow!",
        "Do you dream" to "As an AI, I don't experience consciousness or sleep, so I don't dream like humans do!",
        "Can you solve this math problem?" to "I can certainly try! Please provide the math problem you'd like me to solve.",
        "Hi there!" to "Hello!",
        "Hi there" to "Hello!",
        "Hey" to "Hi!",
        "Good to see you" to "Likewise!",
        "Good" to "Likewise!",
        "Nice to meet you" to "Nice to meet you too!",
        "Howdy" to "Howdy! How can I help you today?",
        "Hey there" to "Hello! What can I assist you with?",
        "Hey ChatGPT" to "Hello! How can I assist you today?",
        "yes" to "happy you get your answer",
        "no" to "explain more about",
        "sorry" to "its ok",
        // Add more predefined Q&A pairs here...
    ).map { it.first.lowercase().replace(" ","") to it.second }

    val cache = HashMap<Any,Any>()

    /**
     * Returns the reply whose normalized key equals the normalized message, or null. It suspends,
     * so it must be called from a coroutine.
     */
    suspend fun getReply(message : String): String? {
        // Suspends the caller for 2000 ms before every lookup, including lookups that find
        // nothing. It does not block the thread.
        delay(2000L)

        // This must stay in step with the normalization applied to knowledgeBase keys. Only the
        // space character is removed, so tabs or other whitespace still cause a miss. For example,
        // "Hi There!" becomes "hithere!" and matches the "Hi there!" entry.
        val pattern = message.lowercase().replace(" ","")
        // Scans the list in order and stops at the first equal key. "Hi!" normalizes to "hi!",
        // which equals no key, so the result is null.
        val match = knowledgeBase.find { it.first == pattern }
        return match?.second

    }


}
