package adsource.placeholder

/**
 * Named by an import of ads/events/AdEventRouter.kt; nothing uses it.
 */
object Unused
