// Stand-in for a renamed library internal (a shared empty value, R8 gave it this name); only DEFAULT is read.
package app.div.binding

class DictionaryFragment {
  companion object {
    @JvmField
    val DEFAULT = DictionaryFragment()
  }
}
