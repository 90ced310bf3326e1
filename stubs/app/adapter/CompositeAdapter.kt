// Stand-in for renamed library internals merged under one name: a codec buffer enqueuer built from
// a codec and a kind (Media3), and a DivKit template provider whose templates sit in [delegate].
package app.adapter

import app.codec.media.BufferEnqueuer
import app.div.templates.TemplateProvider

class CompositeAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : BufferEnqueuer, TemplateProvider {
    @JvmField
    var delegate: Any? = null
}
