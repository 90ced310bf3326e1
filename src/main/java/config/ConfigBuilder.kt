package config

/** An empty settings builder, as app.activity.callbacks.MonetizationInitializer id 5 makes one. */
class ConfigBuilder
