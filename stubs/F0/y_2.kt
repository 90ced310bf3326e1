// Stands in for a renamed header sink that takes a name and all its values (LambdaAdapter2 kind 5);
// off every job path.
package F0

interface y_2 {
    fun c(name: String, values: List<*>)
}
