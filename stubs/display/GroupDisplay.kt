// Stand-in for a renamed shape-drawing library internal: a Display that groups others.
package display

class GroupDisplay(kind: Int) : Display(kind)
