package app.main2

// Publishes the first text chunk to the owner's state flow
suspend fun updateState(updateState: SpeechViewModel2, list: ArrayList<String>) {
    // An empty list throws IndexOutOfBoundsException; only the first chunk is emitted.
    updateState.currentChunk.emit(list[0])
}
