// Stands in for the renamed AndroidX Activity Result launcher (ActivityResultLauncher) that
// ClickActionListener kind 7 (the WebView store page) is handed; no job reaches it.
package f

import androidx.activity.result.ActivityResultLauncher

/** [a] launches [launcher] with its input. */
class b_2<I>(val launcher: ActivityResultLauncher<I>) {
    fun a(input: I) = launcher.launch(input)
}
