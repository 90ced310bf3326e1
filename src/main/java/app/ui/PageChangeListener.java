/*
 * Adapts ViewPager page events to a PageScrollCallback and forwards only scroll progress. Page
 * selection and scroll-state changes are ignored.
 */
package app.ui;

import app.pager.PageScrollCallback;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
   public final PageScrollCallback listener;

   public PageChangeListener(PageScrollCallback listener) {
      this.listener = listener;
   }

   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // The callback takes the offset first and the position second, and the pixel offset is
      // dropped.
      this.listener.onPageScrolled(positionOffset, position);
   }

   public final void onPageSelected(int position) {
   }

   public final void onPageScrollStateChanged(int state) {
   }
}
