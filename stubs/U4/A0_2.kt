// Stand-in for a renamed Firebase internal (ComponentContainer): what a component factory reads from.
package U4

open class A0_2
