// Stand-in for an R8-renamed media format holder (Media3 FormatHolder).
package formats

class FormatSlot
