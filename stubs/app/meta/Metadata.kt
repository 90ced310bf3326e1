// Stand-in for a renamed library internal: metadata attached to a value.
package app.meta

open class Metadata
