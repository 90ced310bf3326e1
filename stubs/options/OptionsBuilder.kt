// Stand-in for an R8-renamed options builder with strict, verbose and lenient switches.
package options

class OptionsBuilder {
    var strictMode: Boolean = true
    var verbose: Boolean = true
    var lenient: Boolean = false
}
