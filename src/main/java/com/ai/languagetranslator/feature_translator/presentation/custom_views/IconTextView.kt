/*
 * Inflates a layout holding one icon and one label into this ConstraintLayout, then fills them
 * from the IconTextView styleable attributes set in XML.
 */
package com.ai.languagetranslator.feature_translator.presentation.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.languagetranslator.R
import compat.ContextExtensions

class IconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_icon_text_view, this, true)
        val aivIcon: AppCompatImageView = findViewById<AppCompatImageView>(R.id.aivIcon)!!
        val tvText: AppCompatTextView = findViewById<AppCompatTextView>(R.id.tvText)!!

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextView)
        // Reads by index, so 0 and 1 must match the order of the attributes in the styleable; a
        // missing icon gives 0.
        val iconResId = typedArray.getResourceId(0, 0)
        val text = typedArray.getString(1)
        typedArray.recycle()

        // Zero means no icon was set, so the layout's own image stays.
        if (iconResId != 0) {
            aivIcon.setImageDrawable(ContextExtensions.getDrawable(context, iconResId))
        }

        // A missing text attribute gives null, which leaves the label empty.
        tvText.text = text
    }

}
