package app.preferences

/** The saved string read from the DataStore preferences (null when none is stored). */
data class PreferenceState(val savedString: String?)
