// Stand-in for a renamed library internal (an SQLite open helper).
package data.sqlite

interface OpenHelper
