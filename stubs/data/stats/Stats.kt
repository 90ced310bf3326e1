// Stand-in for a renamed DivKit internal: a running total and a count.
package data.stats

class Stats {
    var total: Long = 0L
    var count: Int = 0
}
