// Stand-in for a renamed Media3 internal (DefaultMediaClock.PlaybackParametersListener).
package app.runner

interface ParametersListener
