// Stand-in for a renamed library internal (Glide) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package util

import java.io.FilterInputStream
import java.io.InputStream

class PassthroughInputStream(input: InputStream) : FilterInputStream(input)
