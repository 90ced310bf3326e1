// Stand-in for com.yandex.div.core.view2.reuse.RebindTask (DivKit rebind task): not served by any registry; only the members this app calls.
package com.yandex.div.core.view2.reuse

open class RebindTask {
    class UnsupportedElementException(type: Class<*>) :
        RuntimeException("Unsupported element: ${type.name}")
}
