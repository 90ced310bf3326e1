// Stand-in for an R8-merged Ktor client plugin handler lambda: the default response validator.
package httpplugins

class DefaultValidator(val kind: Int, val continuation: Any?)
