// Stand-in for a renamed library internal used only by the merged library branches of
// monetization/Dispatcher.kt (a one-method callback).
package app.callbacks

interface Listener
