// Stand-in for an R8-renamed precomputed styled text type of a text library.
package text

interface StyledText : CharSequence
