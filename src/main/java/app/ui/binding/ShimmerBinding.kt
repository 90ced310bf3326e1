package app.ui.binding

import com.facebook.shimmer.ShimmerFrameLayout

/** The shimmer placeholder included in a screen's ad slot. */
class ShimmerBinding(val root: ShimmerFrameLayout)
