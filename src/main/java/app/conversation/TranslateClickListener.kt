/*
 * Click listener for the phrases detail screen. Kind 0 sends a back press through the host's
 * dispatcher. Any other kind toggles English speech of the title and detailsText, keeping the
 * clicked view's selected state in step with playback.
 */
package app.conversation

import android.view.View

class TranslateClickListener(private val fragment: PhrasesDetailFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.mContext.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                if(fragment.speechViewModel.listening.value){
                    fragment.speechViewModel.stopSpeech()
                    v.isSelected = false
                }else{
                    // The spoken text is the trimmed title, then " , ", then detailsText. The
                    // first callback clears the selection, and the second sets it from its Boolean
                    // argument.
                    fragment.speechViewModel.startSpeech(
                        fragment.mContext,fragment.mBinding.title.text.toString().trim() + " , " + fragment.detailsText,
                        "en",{
                            v.isSelected = false
                        },{
                            v.isSelected = it
                        },{

                        }
                    );
                }

            }
        }
    }
}
