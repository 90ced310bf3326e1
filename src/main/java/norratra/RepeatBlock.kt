package norratra

/**
 * What one repeat of a group runs: the priority loop for a priority group (type 1), otherwise the
 * rotation queue in its current pending order.
 */
internal fun repeatBlock(owner: AdGroupLoadManager): suspend () -> Unit = {
    if (owner.type == 1) loadStart(owner) else loadGroup(owner)
}
