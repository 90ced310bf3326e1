// Stand-in for a renamed library internal (a state saver): turns a value into its saved form.
package app.common

interface ValueSaver {
    fun save(value: Any?): Any?
}
