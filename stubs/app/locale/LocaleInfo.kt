// Stand-in for a renamed library internal: a session's default locale.
package app.locale

class LocaleInfo(@JvmField val languageTag: String)
