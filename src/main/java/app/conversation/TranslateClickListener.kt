package app.conversation

import android.view.View

class TranslateClickListener(private val fragment: PhrasesDetailFragment, private val kind: Int) :
    View.OnClickListener {
    /**
     * Kind 0 is the back button. Any other kind toggles speech: a tap while listening stops it.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.mContext.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                if(fragment.speechViewModel.listening.value){
                    fragment.speechViewModel.stopSpeech()
                }else{
                    fragment.speechViewModel.startSpeech(
                        fragment.mContext,fragment.mBinding.title.text.toString().trim() + " , " + fragment.detailsText,
                        "en",{
                            // Re-clicking the view re-enters onClick, where the listening state
                            // decides whether to stop or start again.
                            v.performClick()
                        },{

                        },{

                        }
                    );
                }

            }
        }
    }
}
