// Stand-in for a renamed ExoPlayer internal (Bundleable): anything stored in a Bundle; no member is
// called, so any object stands for it.
package i6

typealias c_2 = Any
