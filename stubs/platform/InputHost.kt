// Stand-in for a renamed Compose internal (PlatformTextInput host).
package platform

open class InputHost
