// Stand-in for a renamed library internal (a Supplier): supplies the connectivity service.
package data.util

import android.net.ConnectivityManager

interface ValueSupplier {
    fun get(): ConnectivityManager?
}
