// Stand-in for a renamed Firebase Performance internal: a gauge metric.
package metrics

class GaugeRecord
