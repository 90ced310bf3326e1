package providers

/** An empty provider registry, as app.activity.callbacks.MonetizationInitializer id 3 makes one. */
class ProviderFactory
