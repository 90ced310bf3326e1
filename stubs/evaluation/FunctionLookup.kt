// Stand-in for a renamed DivKit internal: finds method functions by name and arguments.
package evaluation

import functions.EvaluableFunction

interface FunctionLookup {
  fun invokeNamedTask(name: String, args: ArrayList<*>): EvaluableFunction
}
