package monetization

/**
 * Combines the purchased and SDK-initialized states: a purchase ends monetization with
 * onInitialized(false); an initialized SDK (not purchased) reports onInitialized(true). The
 * result is whether ads may run.
 */
class InitStateCombiner(
    private val onInitialized: (Boolean) -> Unit,
    private val owner: MonetizationInitializer,
    private val unused: Any?,
) {
    suspend operator fun invoke(purchased: Boolean, initialized: Boolean): Boolean {
        if (purchased) {
            onInitialized(false)
        } else if (initialized) {
            onInitialized(true)
        }
        return initialized && !purchased
    }
}
