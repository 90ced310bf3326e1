// Stand-in for an R8-renamed Ktor call validator config (HttpCallValidatorConfig): expectSuccess
// and the validator and exception-handler lists.
package httpplugins

class ValidatorConfig {
    var expectSuccess: Boolean = true
    val responseValidators = mutableListOf<Any>()
    val exceptionHandlers = mutableListOf<Any>()
}
