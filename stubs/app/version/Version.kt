// Stand-in for a renamed library internal: a major.minor.patch version.
package app.version

class Version(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int)
