// Stand-in for a renamed library internal: opens a named resource.
package loader

import stream.ReadResult

interface ResourceFactory {
  fun create(name: String): ReadResult
}
