// Stand-in for a renamed Material internal (ShapePath.ArcShadowOperation): the shadow segment of an arc.
package display

class ArcSegment(@JvmField val operation: ArcOperation)
