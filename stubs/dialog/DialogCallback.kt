// Stand-in for a merged dialog callback: the action of a dialog's settings/exit button.
package dialog

interface DialogCallback {
  fun openAppSettings()
}
