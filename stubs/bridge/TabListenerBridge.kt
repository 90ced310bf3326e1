// Stand-in for a renamed DivKit internal: links tab title clicks to the card that owns the tabs.
package bridge

class TabListenerBridge(@JvmField val owner: Any?)
