package app.gpt

/** The API key and token the native library makes for OurApiImpl's request. */
data class EncryptionResult(val encryptedText: String, val encryptedToken: String)
