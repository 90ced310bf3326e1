package adstate

/**
 * The state the ad-group wrapper (publisher.b_2) reads: the analytics logger (while null, waiting
 * requesters are not answered) and the load managers by ad type, from which a failed group that
 * will not repeat is dropped.
 */
class StateBundle(@JvmField val kind: Int) {
    @JvmField var logger: Any? = null
    @JvmField var loadManagers: Any = LinkedHashMap<String, Any?>()
}
