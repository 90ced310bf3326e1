// Stand-in for a renamed library internal: a collection view that gives an iterator.
package androidx.datastore.preferences.protobuf

interface i0_2 {
    fun iterator(): Any?
}
