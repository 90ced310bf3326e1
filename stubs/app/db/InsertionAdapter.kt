// Stand-in for a renamed Room internal (an insertion adapter).
package app.db

open class InsertionAdapter
