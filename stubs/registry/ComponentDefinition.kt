// Stand-in for a renamed Firebase components internal (Component): a component with its fields.
package registry

class ComponentDefinition(
  @JvmField val interfaceName: String?,
  @JvmField val dependencies: Set<Any?>,
  @JvmField val instantiation: Int,
  @JvmField val type: Int,
  @JvmField val registeredComponents: Set<Any?>,
  @JvmField val factory: Any?,
  @JvmField val publishedEvents: Set<Any?>
)
