// Stand-in for a renamed Firebase components internal (ComponentFactory): builds a component.
package registry

import com.google.firebase.components.ComponentContainer

interface ComponentFactory {
    fun create(container: ComponentContainer?): Any?
}
