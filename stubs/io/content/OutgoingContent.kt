// Stand-in for a renamed Ktor internal (io.ktor.http.content.OutgoingContent.ByteArrayContent):
// content sent as a byte array.
package io.content

import io.ktor.http.ContentType

abstract class OutgoingContent {
  open val contentType: ContentType? get() = null
  open val contentLength: Long? get() = null
  abstract val bytes: ByteArray
}
