/*
 * One class plays several roles, picked by the constructor and recorded in variant: a binding for
 * two kinds of list row (variants 0 and 1), a rounded-rectangle path builder for a held view
 * (variant 2), and a size source for an extended floating action button (variant 5). Its three
 * Object fields are cast back to whatever each role stored in them, so each method assumes the
 * types of its own role. The size methods have only a default branch, so they take the button path
 * whatever the variant.
 */
package app.ui.binding;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import fab.FabSizeSource;

import shape.ShapeHolder;

import sizing.ViewSize;

import util.SizedView;

public final class RoundedRectClipper implements ViewBinding, ViewSize {
    // Selects which role this instance plays; the meaning of the other fields depends on it
    public final int variant;
    /**
     * holder is the name text (0), the getD text (1), the ShapeHolder (2) or the button (5).
     * target is the row root, the Path or the SizedView. source is the image, the getF text, the
     * RectF or the FabSizeSource.
     */
    public Object holder;
    public Object target;
    public Object source;

    /**
     * Sets only the variant; the three fields stay null until they are assigned from outside.
     */
    public RoundedRectClipper(final int variant) {
        this.variant = variant;
    }

    /**
     * The Path and RectF are created once here and reused by every updatePath call.
     */
    public RoundedRectClipper(final ShapeHolder holder) {
        this.variant = 2;
        this.holder = holder;
        this.target = new Path();
        this.source = new RectF();
    }

    public RoundedRectClipper(final ConstraintLayout target, final ShapeableImageView source, final TextView holder) {
        this.variant = 0;
        this.target = target;
        this.source = source;
        this.holder = holder;
    }

    public RoundedRectClipper(final ConstraintLayout target, final TextView holder, final TextView source) {
        this.variant = 1;
        this.target = target;
        this.holder = holder;
        this.source = source;
    }

    public RoundedRectClipper(final ExtendedFloatingActionButton holder, final SizedView target, final FabSizeSource source) {
        this.variant = 5;
        this.holder = holder;
        this.target = target;
        this.source = source;
    }

    // The views the list rows read: variant 0 is a category row (image and name), variant 1 a
    // meaning row (root, index and meaning text).
    public ShapeableImageView getImageView() { return (ShapeableImageView) source; }

    public TextView getNameView() { return (TextView) holder; }

    public ConstraintLayout getC() { return (ConstraintLayout) target; }

    public TextView getD() { return (TextView) holder; }

    public TextView getF() { return (TextView) source; }

    // Rebuilds the path as a rounded rectangle covering the held view, using the given corner radii
    public void updatePath(final float[] array) throws CloneNotSupportedException {
        ((RectF)this.source).set(0.0f, 0.0f, (float)((ShapeHolder)this.holder).view.getWidth(), (float)((ShapeHolder)this.holder).view.getHeight());
        ((Path)this.target).reset();
        ((Path)this.target).addRoundRect((RectF)this.source, array.clone(), Path.Direction.CW);
        ((Path)this.target).close();
    }
    
    @Override
    public int getHeight() {
    	// A height of -1 (MATCH_PARENT) takes the SizedView's height, and an explicit size such as
    	// 56 is returned as is. A height of 0 or -2 (WRAP_CONTENT) falls back to the measured
    	// height of the view held by the FabSizeSource.
    	switch (this.variant) {
    		default: {
                final int height = ((ExtendedFloatingActionButton)this.holder).getLayoutParams().height;
                if (height == -1) {
                    return ((SizedView)this.target).getHeight();
                }
                if (height != 0 && height != -2) {
                    return height;
                }
                return ((ExtendedFloatingActionButton) ((FabSizeSource) this.source).view).getMeasuredHeight();
    		}
    	}
    }
    
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
    	switch (this.variant) {
    		default: {
		        final ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton)this.holder;
		        // 0 becomes -2 (WRAP_CONTENT) in both dimensions, and -1 passes through as
		        // MATCH_PARENT; for width 0 and height 48 the result is (WRAP_CONTENT, 48).
		        int width = fab.getLayoutParams().width;
		        if (width == 0) {
		            width = -2;
		        }
		        int height = fab.getLayoutParams().height;
		        if (height == 0) {
		            height = -2;
		        }
		        return new ViewGroup.LayoutParams(width, height);
    		}
    	}
    }
    
    @Override
    public int getPaddingEnd() {
    	switch (this.variant) {
    		default: {
                return ((ExtendedFloatingActionButton) this.holder).getPaddingEnd();
    		}
    	}
    }
    
    @Override
    public int getPaddingStart() {
    	switch (this.variant) {
    		default: {
                return ((ExtendedFloatingActionButton) this.holder).getPaddingStart();
    		}
    	}
    }
    
    @Override
    public View getRoot() {
        // Only variants 0 and 1 store a ConstraintLayout in target.
        switch (this.variant) {
            default: {
                return (ConstraintLayout)this.target;
            }
            case 0:
                return (ConstraintLayout)this.target;
        }
    }
    
    @Override
    public int getWidth() {
    	switch (this.variant) {
    		default: {
                // Same rule as getHeight, except that the wrap case asks the FabSizeSource for its
                // width; a layout width of 120 returns 120.
                final int width = ((ExtendedFloatingActionButton) this.holder).getLayoutParams().width;
                if (width == -1) {
                    return ((SizedView)this.target).getWidth();
                }
                if (width != 0 && width != -2) {
                    return width;
                }
                return ((FabSizeSource) this.source).getWidth();
    		}
    	}
    }
}
