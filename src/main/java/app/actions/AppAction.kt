package app.actions

import ads.NativeAdManager
import requests.AdRequestRegistry

/**
 * Starts loading an ad group of the monetization install; kind 9 is the app-open group.
 */
class AppAction(
    @JvmField val owner: NativeAdManager,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        AdRequestRegistry.start(owner.admobRemote.appConfig().appOpen.toAdInfoGroup())
    }
}
