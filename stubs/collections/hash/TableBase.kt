// Stand-in for a renamed library internal (androidx.collection's ScatterMap base): the open-addressing
// table's fields that collections.hash.LongHashMap fills.
package collections.hash

open class TableBase {
    /** The capacity (2^n - 1), used as the probe mask. */
    @JvmField var mask: Int = 0
    /** One control byte per slot, eight to a long. */
    @JvmField var control: LongArray = EMPTY
    @JvmField var keys: LongArray = LongArray(0)
    @JvmField var values: Array<Any?> = arrayOfNulls(0)
    @JvmField var size: Int = 0
}
