// Stand-in for a renamed Firebase components type, handed on to the real ComponentFactory.
package components

typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any>
