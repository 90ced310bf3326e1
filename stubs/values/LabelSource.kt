// Stand-in for a renamed library internal: something with an optional label.
package values

interface LabelSource {
    fun getLabel(): String?
}
