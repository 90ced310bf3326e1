package app.managers

/** The session singleton ConfigLambda case 12 declares (definition 5); no code of the app reads it. */
class SessionManager
