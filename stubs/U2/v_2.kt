// Stand-in for a renamed library internal: an input event handed to a gesture target.
package U2

open class v_2
