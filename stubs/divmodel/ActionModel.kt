// Stand-in for a renamed DivKit internal: an action of a div (DivAction).
package divmodel

class ActionModel(@JvmField val items: List<Any?>?)
