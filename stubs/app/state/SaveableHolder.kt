// Stand-in for a renamed library internal: marks a holder of a saveable value.
package app.state

interface SaveableHolder
