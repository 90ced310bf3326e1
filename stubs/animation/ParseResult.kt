// Stand-in for a renamed Lottie internal: the result of parsing a composition (wraps LottieResult).
package animation

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieResult

class ParseResult(@JvmField val result: LottieResult<LottieComposition>) {
  val value: LottieComposition?
    get() = result.value
}
