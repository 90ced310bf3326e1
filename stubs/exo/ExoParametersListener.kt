// Stand-in for a renamed ExoPlayer internal (DefaultMediaClock.PlaybackParametersListener).
package exo

interface ExoParametersListener
