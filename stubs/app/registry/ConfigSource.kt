// Stand-in for a renamed library internal: a source of configuration values.
package app.registry

interface ConfigSource
