// Stand-in for a renamed library internal: where session events go.
package app.locale

interface EventSink
