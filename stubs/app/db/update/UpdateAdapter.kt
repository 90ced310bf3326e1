// Stand-in for a renamed Room internal (an update adapter).
package app.db.update

open class UpdateAdapter
