// Stand-in for a renamed Material internal: a dropdown popup that is refreshed.
package dropdown

open class PopupHolder {
    @JvmField var refreshCount = 0

    fun refresh(force: Boolean) {
        refreshCount++
    }
}
