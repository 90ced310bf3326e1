// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (DivKit's histogram reporter).
package app.histogram

class ParsingHistogramReporter
