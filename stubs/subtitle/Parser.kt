// Stand-in for an R8-renamed subtitle parser (Media3 SubtitleParser).
package subtitle

interface Parser
