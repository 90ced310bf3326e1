// Stand-in for a renamed Dagger/Hilt internal: a service component.
package component

interface ServiceComponent
