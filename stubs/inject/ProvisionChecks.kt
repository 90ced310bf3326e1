// Stand-in for a renamed Dagger internal (Preconditions.checkNotNullFromProvides).
package inject

object ProvisionChecks {
  @JvmStatic
  fun requireProvided(value: Any?) {
    if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
  }
}
