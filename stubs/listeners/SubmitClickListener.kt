// Stand-in for an R8-merged role that app.dispatch2.TaskRunnable runs through execute(); the
// merged implementers define no work of their own, so execute does nothing unless overridden.
package listeners

interface SubmitClickListener {
    fun execute() {}
}
