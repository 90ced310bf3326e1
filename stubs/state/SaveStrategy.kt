// Stand-in for a renamed Compose internal (Saver): turns a value into its saved form.
package state

interface SaveStrategy<T> {
  fun save(value: T): Any?
}
