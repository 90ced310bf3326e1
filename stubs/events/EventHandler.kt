// Stand-in for a renamed library internal: a handler of events (no member is called).
package events

interface EventHandler
