// Stand-in for a merged dialog listener: the two buttons of a permission grant dialog.
package grant

interface GrantDialogListener {
  fun reportVoiceChatDenied()
  fun onVoiceChatAllowed()
}
