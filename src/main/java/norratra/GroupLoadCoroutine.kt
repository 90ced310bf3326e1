package norratra

internal suspend fun loadGroup(owner: AdGroupLoadManager) {
    // This cast throws ClassCastException if pendingAdUnits is not a List.
    val list = owner.pendingAdUnits as List<*>
    owner.loadRotationQueue(list)
}
