// Stand-in for a renamed iText internal (MessageLocalization): composes a message from its key and arguments.
package messages

object MessageComposer {
  @JvmStatic
  fun compose(key: String, vararg args: Any?): String = key + if (args.isEmpty()) "" else " " + args.joinToString(" ")
}
