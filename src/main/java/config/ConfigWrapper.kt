package config

/** Wraps the settings [builder] made with it (app.activity.callbacks.MonetizationInitializer id 5). */
class ConfigWrapper(val builder: ConfigBuilder)
