// Stand-in for a renamed library internal (an SQLite open helper callback).
package data.db

interface DatabaseCallback
