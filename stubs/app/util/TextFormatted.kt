// Stand-in for a renamed Compose internal (a Snapshot passed to apply observers).
package app.util

open class TextFormatted
