// Stand-in for an R8-merged lazy-initialisation holder: keeps the instance its factory creates
// from the character screen's binding.
package lazyinit

import bindings.ActivityAiCharacterBinding

class DeferredInit(private val factory: (ActivityAiCharacterBinding) -> Any?) {
    var instance: Any? = null

    fun create(binding: ActivityAiCharacterBinding): Any? = factory(binding)
}
