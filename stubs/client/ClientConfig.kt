// Stand-in for an R8-renamed HTTP client configuration (Ktor HttpClientConfig) that
// adapter.LambdaBlock is built from.
package client

class ClientConfig
