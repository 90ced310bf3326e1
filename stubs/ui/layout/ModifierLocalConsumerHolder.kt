// Stand-in for a renamed Compose internal: holds a modifier element.
package ui.layout

class ModifierLocalConsumerHolder(@JvmField val element: Any?)
