// Stand-in for a renamed library internal (Media3) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package progressive

class ExtractorNameFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(extractor: Any?): Any? = extractor?.javaClass?.simpleName
}
