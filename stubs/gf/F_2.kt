// Stands in for a renamed engine request builder that takes one header name and value
// (LambdaAdapter2 kind 2); off every job path.
package gf

interface F_2 {
    fun a(name: String, value: String)
}
