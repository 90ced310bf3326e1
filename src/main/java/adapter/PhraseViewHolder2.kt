/*
 * Binds one conversation row and attaches its listeners. The source and result texts scroll inside
 * their own bounds and get a TouchListener each. The root and four buttons each get an
 * ItemClickListener2, whose action number selects either toggling the row or the adapter callback
 * to run.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import android.text.method.ScrollingMovementMethod
import app.ui.binding.PhraseItemBinding

class PhraseViewHolder2(adapter: ConversationAdapter, val binding: PhraseItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.txtSource.movementMethod = ScrollingMovementMethod()
        binding.txtSource.setOnTouchListener(TouchListener( 0))
        binding.txtResult.movementMethod = ScrollingMovementMethod()
        binding.txtResult.setOnTouchListener(TouchListener( 1))
        binding.root.setOnClickListener(ItemClickListener2(adapter, this,  0))
        binding.btnCopy.setOnClickListener(ItemClickListener2(adapter, this,  1))
        binding.btnVolume.setOnClickListener(ItemClickListener2(adapter, this,  2))
        binding.btnCopyR.setOnClickListener(ItemClickListener2(adapter, this,  3))
        binding.btnTvCopyR.setOnClickListener(ItemClickListener2(adapter, this,  4))
    }
}
