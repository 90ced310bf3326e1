// Stand-in for a renamed Media3 internal (CueGroup): the cues shown at one time.
package text

open class CueGroup
