// Stand-in for a renamed library internal: told of updates.
package app.update

interface UpdateListener
