// Stand-in for a renamed Media3 internal: the data of a media load event.
package exoevents

class ExoLoadEventData
