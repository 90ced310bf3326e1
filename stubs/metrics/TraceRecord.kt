// Stand-in for a renamed Firebase Performance internal: a trace metric.
package metrics

class TraceRecord
