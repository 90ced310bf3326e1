// Stand-in for a renamed library internal: a callback (no member is called).
package util

interface Callback2
