// Stand-in for a renamed ExoPlayer internal (Clock): the time source of a standalone clock.
package exo.clock

interface ExoClockSource
