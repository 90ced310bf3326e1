// Stand-in for a renamed database-library internal: where cursor rows come from.
package storage

interface CursorSource
