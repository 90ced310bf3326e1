// Stand-in for a renamed DataStore internal: produces the preferences file.
package app.expressions

class PreferencesFileProducer(private val produce: () -> Any) {
    fun invoke(): Any = produce()
}
