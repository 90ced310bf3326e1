// Stand-in for a renamed library internal: a provider of services (no member is called).
package support

interface ServiceProvider
