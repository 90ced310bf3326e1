// Stand-in for a renamed Cronet internal (UploadDataProviders.FileChannelProvider).
package org.chromium.net

import java.nio.channels.FileChannel

interface d_2 {
  fun a(): FileChannel
}
