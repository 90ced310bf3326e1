// Stand-in for a renamed Dagger internal (Preconditions).
package checks

object Checks {
  @JvmStatic
  fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
