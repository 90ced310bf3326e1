/*
 * DataSetObserver whose reaction depends on kind. The target is cast to the type that kind
 * expects: 0 TaskLambda, 1 TabLayout, 2 X0, 3 ListPopupWindow, and otherwise
 * BaseIndicatorTabLayout. onChanged() sends kinds 4 and above to the default branch.
 * onInvalidated() lists kind 4 explicitly and gives kind 0 and kinds above 4 the base behavior.
 */
package app.ui;

import app.tabs.TabLayoutDefaults;
import app.util.TaskLambda;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.X0;

import tabs.TabLayout;
import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout;

public final class SwitchingDataSetObserver extends DataSetObserver {
   public final int kind;
   public final Object target;

   public SwitchingDataSetObserver(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   public final void onChanged() {
      Object target = this.target;
      switch (this.kind) {
         // Kind 0 calls the base method, then runs the task.
         case 0:
            super.onChanged();
            ((TaskLambda)target).invoke();
            break;
         case 1:
            ((TabLayout)target).i();
            break;
         case 2:
            // Field b is set before notifyDataSetChanged() is called, so the adapter's own
            // observers see the new value.
            X0 adapter = (X0)target;
            adapter.b = true;
            adapter.notifyDataSetChanged();
            break;
         case 3:
            ListPopupWindow popupWindow = (ListPopupWindow)target;
            // Shows again only while it is showing, so a data change never opens a hidden popup.
            if (popupWindow.isShowing()) {
               popupWindow.show();
            }
            break;
         default:
            TabLayoutDefaults defaults = BaseIndicatorTabLayout.I;
            ((BaseIndicatorTabLayout)target).h();
      }

   }

   public void onInvalidated() {
      Object target = this.target;
      switch (this.kind) {
         case 1:
            ((TabLayout)target).i();
            break;
         case 2:
            // Invalidation sets b to false, mirroring onChanged(), before
            // notifyDataSetInvalidated() is called.
            X0 adapter = (X0)target;
            adapter.b = false;
            adapter.notifyDataSetInvalidated();
            break;
         // Invalidation dismisses the popup, while a change only re-shows it.
         case 3:
            ((ListPopupWindow)target).dismiss();
            break;
         case 4:
            TabLayoutDefaults defaults = BaseIndicatorTabLayout.I;
            ((BaseIndicatorTabLayout)target).h();
            break;
         // Kind 0 runs no task here, and kinds above 4 also get only the base call.
         default:
            super.onInvalidated();
      }

   }
}
