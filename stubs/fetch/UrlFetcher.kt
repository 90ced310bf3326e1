// Stand-in for a renamed Lottie internal (LottieNetworkFetcher): fetches animation files.
package fetch

interface UrlFetcher
