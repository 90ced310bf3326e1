/*
 * Returns, by type code, whether the native ad layout already has a child view (code 0), or else
 * the host context.
 */
package app.conversation

internal class DictionaryAdSupplier(
    private val owner: DictionaryFragment,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        return when(type) {
            0 -> owner.mBinding.nativeLayout.childCount > 0
            1 -> owner.mContext
            else -> owner.mContext
        }
    }
}
