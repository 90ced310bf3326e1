// Stand-in for a renamed DivKit internal: finds expression functions by name and arguments.
package functions

interface FunctionProvider {
  fun invokeNamedFunction(name: String, args: ArrayList<*>): EvaluableFunction
  fun invokeNamedTask(name: String, args: ArrayList<*>): EvaluableFunction
}
