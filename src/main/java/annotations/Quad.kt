/*
 * Holds four nullable QuadValue slots with value equality: two instances are equal when each slot
 * matches by ==, and null matches only null.
 */
package annotations

class Quad(
    val first: QuadValue?,
    val second: QuadValue?,
    val third: QuadValue?,
    val fourth: QuadValue?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quad) return false
        return first == other.first &&
            second == other.second &&
            third == other.third &&
            fourth == other.fourth
    }

    /**
     * Nulls hash as 0 and the sums wrap as Int: slot hashes 1, 0, 0, 0 give 29791.
     */
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = result * 31 + (second?.hashCode() ?: 0)
        result = result * 31 + (third?.hashCode() ?: 0)
        result = result * 31 + (fourth?.hashCode() ?: 0)
        return result
    }
}
