// Stand-in for a renamed Dagger/Hilt internal: holds a built component.
package inject

class ComponentHolder(@JvmField var component: Any?)
