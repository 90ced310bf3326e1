// Stand-in for a renamed library internal (javax.inject) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package di

interface InstanceProvider {
    fun get(): Any
}
