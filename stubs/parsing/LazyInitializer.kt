// Stand-in for a renamed Media3 internal (ParsingLoadable.Parser): parses a loaded stream.
package parsing

interface LazyInitializer
