// Stand-in for an R8-renamed dependency-injection precondition: a provided value must not be null.
package checks

object NullChecks {
    fun checkProvided(value: Any?) {
        if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
