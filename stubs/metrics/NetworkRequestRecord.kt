// Stand-in for a renamed Firebase Performance internal: a network request metric.
package metrics

class NetworkRequestRecord
