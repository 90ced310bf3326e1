// Stand-in for an R8-renamed holder of an opened HTTP connection.
package network

import java.net.HttpURLConnection

class ConnectionHolder(val connection: HttpURLConnection)
