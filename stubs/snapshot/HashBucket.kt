// Stand-in for a renamed Compose internal (SemanticsNodeWithAdjustedBounds): a current node.
package snapshot

class HashBucket(@JvmField val node: SemanticsRecord)
