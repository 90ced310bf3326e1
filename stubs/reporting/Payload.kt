// Stand-in for a renamed ad SDK internal: a reported key and value.
package reporting

class Payload(@JvmField val key: String?, @JvmField val value: Any?)
