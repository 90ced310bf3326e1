/*
 * Sends true on the manager's purchase channel and suspends until a collector receives it.
 */
package app.billing

class PurchaseStateCollector(private val manager: BillingManager) {
    suspend operator fun invoke() {
        manager.purchaseEvents.send(true)
    }
}
