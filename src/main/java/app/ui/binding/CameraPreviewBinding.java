/*
 * Holds the camera screen's views in public final fields, set once by the constructor, and hands
 * them out twice: as the fields themselves and through getters that return the same objects under
 * the names the screen's code reads. Nothing here inflates a layout or looks views up, so whoever
 * calls the constructor decides which view lands in which field. getRoot returns the root
 * ConstraintLayout passed in first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.languagetranslator.utils.ocr.CameraSourcePreview;
import com.ai.languagetranslator.utils.ocr.GraphicOverlay;

/**
 * Fourteen fields: the root, the overlay, the preview, five image buttons, four RelativeLayout
 * panels and two text views. The preview and the root have no alias getter; the root is reached
 * through getRoot.
 */
public final class CameraPreviewBinding implements ViewBinding {
    public final AppCompatImageView backButton;
    public final ImageView flashButton;
    public final ImageView switchButton;
    public final ImageView captureButton;
    public final ImageView galleryButton;
    public final GraphicOverlay graphicOverlay;
    public final CameraSourcePreview preview;
    public final RelativeLayout topBar;
    public final RelativeLayout bottomBar;
    public final RelativeLayout resultPanel;
    public final RelativeLayout permissionPanel;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final ConstraintLayout root;

    /**
     * Parameters come in a different order from the field declarations (root, overlay, the five
     * buttons, preview, the four panels, the two texts), so a caller must match arguments by
     * position against this list, not against the fields above.
     */
    public CameraPreviewBinding(final ConstraintLayout root, final GraphicOverlay graphicOverlay, final AppCompatImageView backButton, final ImageView flashButton, final ImageView switchButton, final ImageView captureButton, final ImageView galleryButton, final CameraSourcePreview preview, final RelativeLayout topBar, final RelativeLayout bottomBar, final RelativeLayout resultPanel, final RelativeLayout permissionPanel, final AppCompatTextView titleView, final AppCompatTextView subtitleView) {
        this.root = root;
        this.graphicOverlay = graphicOverlay;
        this.backButton = backButton;
        this.flashButton = flashButton;
        this.switchButton = switchButton;
        this.captureButton = captureButton;
        this.galleryButton = galleryButton;
        this.preview = preview;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.resultPanel = resultPanel;
        this.permissionPanel = permissionPanel;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    // The names the camera screen (CameraFragment, its gesture listener) reads, in the order it
    // passes the views to the constructor.
    public GraphicOverlay getOverlay() { return graphicOverlay; }

    /**
     * The action getters skip numbers 5 and 6. Each returns its field directly, so every caller
     * gets the same view instance, not a copy.
     */
    public AppCompatImageView getActionView1() { return backButton; }

    public ImageView getActionView2() { return flashButton; }

    public ImageView getActionView3() { return switchButton; }

    public ImageView getActionView4() { return captureButton; }

    public ImageView getActionView7() { return galleryButton; }

    public RelativeLayout getRlPremium() { return topBar; }

    public RelativeLayout getRlLayout2() { return bottomBar; }

    public RelativeLayout getRlSourceLanguage() { return resultPanel; }

    public RelativeLayout getRlTargetLanguage() { return permissionPanel; }

    public AppCompatTextView getTvSourceLanguage() { return titleView; }

    public AppCompatTextView getTvTargetLanguage() { return subtitleView; }

    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
