// Stands in for a renamed media internal (a format with its tag) that app.codec.handler.MultiCallback
// kind 0 scores entries against; no job reaches it.
package app.media

class LabelRegistry(val tag: String?)
