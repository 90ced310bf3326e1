package app.main2

/** State of reading text from a picture or file: idle, loading, the text, or an error. */
sealed class UploadTextState
