package app.config

/** The singleton ConfigLambda case 12 declares (definition 8); no code of the app reads it. */
class RemoteConfigUiManager
