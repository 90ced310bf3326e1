// Stand-in for a renamed Compose internal (SemanticsProperties): the semantics keys used here.
package semantics

object SemanticsKeys {
    @JvmField val text: Any = "Text"
}
