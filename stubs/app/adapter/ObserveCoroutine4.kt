// Stand-in for a renamed Material type (ViewUtils.RelativePadding; R8 gave it this name): the same
// padding type the insets listeners take.
package app.adapter

typealias ObserveCoroutine4 = viewutil.InitialPadding
