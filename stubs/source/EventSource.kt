// Stand-in for a renamed library internal: a source of events (no member is called).
package source

interface EventSource
