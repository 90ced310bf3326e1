package app.conversation

class FinishOnResultAction(
    val fragment: SettingFragment,
    val kind: Int
) : (Any?) -> Unit {
    // kind 0 receives a Boolean result, any other kind receives an Exception
    override fun invoke(result: Any?) {
        // Both kinds finish the host activity, whatever the result.
        when (kind) {
            0 -> fragment.requireActivity().finish()
            else -> fragment.requireActivity().finish()
        }
    }
}
