/*
 * Lets the user crop an image. onCreate binds the required views, throwing with the first missing
 * view's name, then reads the ImageUri string extra. With no extra, it shows a toast and finishes.
 * Otherwise it parses the string and loads it into the CropImageView asynchronously with
 * guidelines turned on. The back and done clicks are then wired in both cases, with the done
 * listener receiving the whole binding.
 */
package com.ai.languagetranslator.feature_translator.presentation.activity

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.callbacks.ClickActionListener
import app.activity.callbacks.ClickRouter
import com.ai.languagetranslator.feature_translator.presentation.base.BaseForActivities
import com.image.cropper.CropImageView
import databinding.CropperBinding
import cropoptions.CropGuidelines
import app.billing.CommonUtils
import app.ui.binding.ViewBinder

/**
 * Activity that lets the user crop the image passed in the "ImageUri" extra.
 */
class CropperActivity : BaseForActivities() {
    override fun onSetup() {
        finish()
    }

    lateinit var binding: CropperBinding

    override fun onCreate(bundle: Bundle?) {
        window.decorView
        super.onCreate(bundle)
        // Inflated without a parent, so the view tree is attached only by setContentView below.
        val view = layoutInflater.inflate(2131558430, null, false)
        // Views are bound one by one; the first missing one is reported below.
        var missingId = 2131362196
        // missingId is set just before each lookup. For example, when the back button is absent,
        // the throw at the end names the back button and not the crop view.
        val cropImageView = ViewBinder.findChildViewById(2131362196, view) as CropImageView?
        if (cropImageView != null) {
            missingId = 2131362764
            val backButton = ViewBinder.findChildViewById(2131362764, view) as AppCompatImageView?
            if (backButton != null) {
                missingId = 2131362865
                val bottomLayout = ViewBinder.findChildViewById(2131362865, view) as ConstraintLayout?
                if (bottomLayout != null) {
                    // The inflated root is cast directly, so the layout's top-level view must be a
                    // ConstraintLayout.
                    val root = view as ConstraintLayout
                    missingId = 2131363221
                    // The progress overlay shown while the crop is saved.
                    val progressLayout = ViewBinder.findChildViewById(2131363221, view) as ConstraintLayout?
                    if (progressLayout != null) {
                        missingId = 2131363519
                        val doneButton = ViewBinder.findChildViewById(2131363519, view) as AppCompatTextView?
                        if (doneButton != null) {
                            binding = CropperBinding(root, cropImageView, backButton, bottomLayout, progressLayout, doneButton, 13)
                            setContentView(root)

                            // Find Image Uri from extras
                            val path: String? = intent.getStringExtra("ImageUri")

                            if (path == null) {
                                CommonUtils.showToast(activityContext, "Something went wrong")
                                // finish does not end this method, so the listeners below are
                                // still attached before the activity closes.
                                finish()
                            } else {
                                // Uri.parse does not validate the string, so a malformed value
                                // only shows up when the image load runs.
                                val uri: Uri = Uri.parse(path)

                                binding.cropImageView.apply {
                                    // The load is asynchronous, so the screen appears before the
                                    // image has been decoded.
                                    setImageUriAsync(uri)
                                    setGuidelines(CropGuidelines.ON)
                                }
                            }

                            val cropperBinding = binding
                            cropperBinding.backButton.setOnClickListener(ClickRouter(this, 1))
                            // The done listener receives the binding itself, so it can reach the
                            // crop view and the progress overlay.
                            cropperBinding.doneButton
                                .setOnClickListener(ClickActionListener(0, cropperBinding, this))
                            return
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
