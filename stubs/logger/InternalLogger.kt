// Stand-in for a renamed DivKit internal logger: only passed along.
package logger

interface InternalLogger
