// Stand-in for a renamed library internal: a plugin (no member is called).
package plugin

interface Plugin
