// Stand-in for a renamed Media3 internal: a shared flags value.
package common

object Flags {
    @JvmField var value: Int = 0
}
