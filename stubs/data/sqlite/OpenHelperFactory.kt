// Stand-in for a renamed library internal (an SQLite open helper factory).
package data.sqlite

import data.config.ConfigParams

interface OpenHelperFactory {
    fun buildConfiguration(params: ConfigParams): OpenHelper
}
