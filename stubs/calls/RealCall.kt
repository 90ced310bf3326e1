// Stand-in for a renamed Smaato internal (a network call run synchronously).
package calls

import com.smaato.sdk.core.network.Response

abstract class RealCall {
    abstract fun call(): Response
}
