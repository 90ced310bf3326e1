// Stand-in for Material's BadgeState.State, whose saved fields are private to the library: the
// badge's saved state under the field names app.parcel.TypedParcelCreator writes.
package badge

import java.util.Locale

/**
 * Holds the saved badge fields with zero or null defaults and, unlike Material's BadgeState.State,
 * does not implement Parcelable itself.
 */
class BadgeState {
    class State {
        @JvmField var b: Int = 0
        @JvmField var c: Int? = null
        @JvmField var d: Int? = null
        @JvmField var f: Int? = null
        @JvmField var g: Int? = null
        @JvmField var h: Int? = null
        @JvmField var i: Int? = null
        @JvmField var j: Int? = null
        @JvmField var k: Int = 0
        @JvmField var l: String? = null
        @JvmField var m: Int = 0
        @JvmField var n: Int = 0
        @JvmField var o: Int = 0
        @JvmField var p: Locale? = null
        @JvmField var q: String? = null
        @JvmField var r: String? = null
        @JvmField var s: Int = 0
        @JvmField var u: Int? = null
        @JvmField var v: Boolean? = null
        @JvmField var w: Int? = null
        @JvmField var x: Int? = null
        @JvmField var y: Int? = null
        @JvmField var z: Int? = null
        @JvmField var A: Int? = null
        @JvmField var B: Int? = null
        @JvmField var C: Int? = null
        @JvmField var D: Int? = null
        @JvmField var E: Int? = null
        @JvmField var F: Boolean? = null
    }
}
