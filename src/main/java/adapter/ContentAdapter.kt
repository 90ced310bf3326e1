/*
 * Serves two kinds of RecyclerView rows from one adapter. getItemCount, onCreateViewHolder and
 * onBindViewHolder each branch on adapterType, so each mode has its own data source and holder. In
 * mode 1, each bind rebuilds the meanings area from TextViews created with activity, ending every
 * meaning with labeled synonym and antonym lines built by createLabeledView.
 */
package adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ai.languagetranslator.R
import com.ai.languagetranslator.databinding.ItemAiCharacterBinding
import com.ai.languagetranslator.databinding.ItemWordDefinitionBinding
import com.ai.languagetranslator.feature_translator.domain.model.WordDefinition
import app.activity.callbacks.ClickActionListener as ViewClickListener
import app.model.serializers.AiCharacterModel

// Type 0 lists AI characters, type 1 lists dictionary word definitions
class ContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {


    companion object{
        /**
         * Returns a new TextView owned by activity, padded 16 on the left and 8 on top, showing
         * the label and text joined by a colon and space.
         */
        fun createLabeledView(activity: FragmentActivity, label: String, text: String): TextView {
            val textView = TextView(activity)
            val fullText = "$label: $text"
            val spannableString = SpannableString(fullText)

            // Apply bold style only to the label
            val boldSpan = StyleSpan(Typeface.BOLD)
            // For the label "Synonyms" (length 8), endIndex is 10, so the bold span covers
            // "Synonyms: " and the listed words stay normal.
            val endIndex = label.length + 2 // Including ": "
            if (endIndex <= spannableString.length) {
                spannableString.setSpan(
                    boldSpan,
                    0, // Start index
                    endIndex, // End index
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                Log.e("TextViewError", "Label end index exceeds spannable string length.")
            }

            textView.text = spannableString
            textView.setPadding(16,8,0,0)

            return textView
        }
    }
    /**
     * Fixed by the constructor used. 0 is the no-arg form, which lists list. 1 is the
     * FragmentActivity form, which lists content.
     */
    private val adapterType: Int
    /**
     * Must be assigned before a type 0 adapter is measured or bound, since getItemCount reads it
     * directly.
     */
    lateinit var list: ArrayList<AiCharacterModel>
    private lateinit var context: Context
    /**
     * Assigning a new list does not by itself notify the RecyclerView.
     */
    var content = listOf<WordDefinition>()
    /** Type 0: told which AI character row was tapped. */
    var callback: ((Any?) -> Any)? = null
    /** Type 1: told which word to speak. */
    lateinit var speakCallback: (Any?) -> Any
    var activity : FragmentActivity? = null

    constructor() : super() {
        adapterType = 0
    }

    constructor(context: FragmentActivity) : super() {
        adapterType = 1
        this.activity = context
    }



    /**
     * Type 0 reads the lateinit list, and type 1 reads content.
     */
    override fun getItemCount() = if(adapterType==0)
        list.size
    else content.size



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        if(adapterType==0){
            // Only type 0 stores context here; type 1 inflates with parent.context and builds its
            // extra views with activity.
            context = parent.context
            val binding =
                ItemAiCharacterBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )

            return AiCharacterViewHolder(this, binding)
        }
        else{
            return SpeakerViewHolder(
                this,
                ItemWordDefinitionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(adapterType==0){
            val item = list[position]

            (holder as AiCharacterViewHolder).apply {

                binding.apply {
                    this.name.text = item.name
                    this.description.text = item.desc
                    this.image.setImageResource(item.avatar)

                }

                // A new listener is attached on every bind, so a tap reports the item now in this
                // row, passing action 1 and this adapter along with it.
                itemView.setOnClickListener(ViewClickListener(1, adapter, item))
            }
        }
        else{


            holder as SpeakerViewHolder

            holder.apply {
                val wordItem   = content[position]
                binding.wordText.text =wordItem.word
                // Prefers the word's own phonetic, then the text of the first phonetics entry that
                // has one, else an empty string.
                val phonetic =    wordItem.phonetic
                    ?: wordItem.phonetics?.firstOrNull { it.text != null }?.text
                    ?: ""

                binding.phoneticText.text =phonetic
                val meanings = wordItem.meanings

                val meaningContainer  = binding.meaningsContainer
                // A recycled row still holds the previous word's views, so the container is
                // cleared before this word's meanings are added.
                meaningContainer.removeAllViews()

                if(meanings!=null){
                    binding.meaningsLabel.visibility = View.VISIBLE

                    // Each meaning appends four views in order: part of speech, its definitions,
                    // the synonyms line and the antonyms line.
                    for(item  in  meanings){

                        // activity is set by the FragmentActivity constructor that selects this
                        // branch, and it must still be non-null here.
                        val textView = TextView(activity!!)

                        // Set text
                        textView.text = item.partOfSpeech

                        // Set text style (e.g., bold, italic)
                        textView.setTypeface(null, Typeface.BOLD)

                        // Add padding
                        textView.setPadding(0, 8, 0, 8)

                        textView.apply {
                            this.textSize= 16f
                            this.typeface = ResourcesCompat.getFont(this.context,R.font.montserrat_extra_bold)
                            this.isAllCaps =true

                        }

                        // Add the TextView to LinearLayout
                        meaningContainer.addView(textView)

                        // Definitions after the first each start a new indented line with "- ", so
                        // "run" and "move" give "run\n\t- move"; null definitions leave the text
                        // null, and a null definition string becomes empty.
                        val definitionText =  item.definitions?.joinToString(separator = "\n\t- ") { it.definition.orEmpty() }



                        val textView1 = TextView(activity!!)



                        // Set text
                        textView1.text =definitionText

                        // Set text style (e.g., bold, italic)
                        textView1.setTypeface(null, Typeface.NORMAL)

                        // Add padding
                        textView1.setPadding(0, 8, 0, 8)

                        textView1.apply {
                            this.textSize= 14f
                            this.typeface = ResourcesCompat.getFont(this.context,R.font.montserrat_regular)
                            this.isAllCaps =false
                        }

                        // Add the TextView to LinearLayout
                        meaningContainer.addView(textView1)

                        // Words are gathered from the meaning itself first, then from each of its
                        // definitions, keeping order and duplicates.
                        val synonyms = mutableListOf<String>()
                        val antonyms = mutableListOf<String>()

                        item.synonyms?.let { synonyms.addAll(it) }
                        item.antonyms?.let { antonyms.addAll(it) }

                        item.definitions?.forEach { definition ->
                            definition.synonyms?.let { synonyms.addAll(it) }
                            definition.antonyms?.let { antonyms.addAll(it) }
                        }

                        // An empty list joins to "", so the placeholder text is shown instead.
                        val synonymsText = synonyms.joinToString(", ").ifEmpty { "No Synonyms" }
                        meaningContainer.addView(createLabeledView(activity!!, "Synonyms", synonymsText))

                        val antonymsText = antonyms.joinToString(", ").ifEmpty { "No Antonyms" }
                        meaningContainer.addView(createLabeledView(activity!!, "Antonyms", antonymsText))




                    }
                }

            }
        }


    }
}
