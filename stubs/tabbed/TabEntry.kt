// Stand-in for a renamed DivKit internal: one tab of a tabs div, with its data and action.
package tabbed

import divmodel.ActionModel

class TabEntry(@JvmField val data: Data) {
  class Data(@JvmField val action: ActionModel?)
}
