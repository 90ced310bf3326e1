// Stand-in for a renamed AndroidX Ad Services internal (GetTopicsRequest): the SDK name asking for topics.
package I2

class a_2(
    @JvmField val adsSdkName: String = "",
    @JvmField val shouldRecordObservation: Boolean = false
)
