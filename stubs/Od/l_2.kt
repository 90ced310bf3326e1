// Stands in for Ktor's renamed set of date headers (Date, Expires, Last-Modified, If-Modified-Since,
// If-Unmodified-Since) that mergeHeaders sends once per value (LambdaAdapter2 kind 1); off every job path.
package Od

object l_2 {
    val a: Set<String> = setOf("Date", "Expires", "Last-Modified", "If-Modified-Since", "If-Unmodified-Since")
}
