// Stand-in for a renamed Media3 internal: the input stream a playlist is parsed from.
package app.datasource

import java.io.InputStream

abstract class SourceInputStream : InputStream()
