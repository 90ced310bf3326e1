// Stand-in for a renamed Room internal (an invalidation tracker observer of some tables).
package app.db.observer

interface TablesCallback
