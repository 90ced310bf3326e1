// Stand-in for a renamed library internal: the owner of a checked list.
package app.model

interface ListOwner
