/*
 * Waits 200 ms, then hands a HomeCallback for the owner to the owner's translator repository.
 */
package app.conversation

import kotlinx.coroutines.delay

internal suspend fun delayedCoroutine(owner: TranslationFragment) {
    delay(200)
    owner.translatorRepository.execute(HomeCallback(owner,7))
}
