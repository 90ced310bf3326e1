// Stand-in for a renamed Media3 internal (Clock): the time source of a standalone clock.
package clock

interface SystemClockSource
