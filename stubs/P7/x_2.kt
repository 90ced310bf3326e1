// Stand-in for a renamed Firebase internal (ComponentFactory): creates a component from the container.
package P7

import U4.A0_2

interface x_2 {
    fun b(loc: A0_2): Any?
}
