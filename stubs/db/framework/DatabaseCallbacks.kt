// Stand-in for a renamed sqlite-framework internal (the holder of the wrapped database).
package db.framework

class DatabaseCallbacks {
    @JvmField var database: Any? = null
}
