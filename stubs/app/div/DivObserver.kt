// Stand-in for a renamed DivKit internal: an observer registered on a div view by its registrar.
package app.div

class DivObserver(@JvmField val registrar: DivObserverRegistrar)
