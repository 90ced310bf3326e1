package app.serializers

/** How the translation screen was opened; passed by name as the "HomeEvent" extra. */
enum class HomeEvent {
    CLICK,
    PASTE,
    RECORD,
    CAMERA,
    DATA
}
