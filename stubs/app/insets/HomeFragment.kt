// Stand-in for a renamed AndroidX Core type (WindowInsetsCompat; R8 gave it this name): the same
// insets type the insets listeners take.
package app.insets

typealias HomeFragment = insets.WindowInsetsData
