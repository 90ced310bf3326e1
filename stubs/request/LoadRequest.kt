// Stand-in for a renamed image-loading internal: the request a resource was loaded for.
package request

class LoadRequest
