// Stands in for a renamed Ktor client internal that LambdaAdapter2 kinds 1/2 touch before merging
// headers (a class-initialisation marker); off every job path.
package be

object s_2 {
    val a: Any = Unit
}
