// Stand-in for a renamed library internal: a callback (no member is called).
package callbacks

interface Callback2
