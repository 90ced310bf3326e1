/*
 * RecyclerView adapter observer that forwards each change notification to one target, chosen by
 * kind. Kind 0 treats the target as a TaskLambda and invokes it. Any other kind treats it as an
 * AdapterChangeHandler and calls onAdapterChanged(true). The target is cast on every call, so its
 * type must match the kind or a ClassCastException follows.
 */
package app.ui;

import app.list.AdapterChangeHandler;
import app.util.TaskLambda;

import androidx.recyclerview.widget.RecyclerView;

public final class CallbackDataObserver extends RecyclerView.AdapterDataObserver {
   public final int kind;
   public final Object target;

   public CallbackDataObserver(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   public final void onChanged() {
      switch (this.kind) {
         // Kind 0 ignores what changed and just runs the task.
         case 0:
            ((TaskLambda)this.target).invoke();
            break;
         default:
            ((AdapterChangeHandler)this.target).onAdapterChanged(true);
      }

   }

   public final void onItemRangeChanged(int positionStart, int itemCount) {
      switch (this.kind) {
         case 0:
            ((TaskLambda)this.target).invoke();
            break;
         // Other kinds send range events through onChanged(). Positions and counts are dropped, so
         // the handler sees only that the adapter changed.
         default:
            this.onChanged();
      }

   }

   public final void onItemRangeInserted(int positionStart, int itemCount) {
      switch (this.kind) {
         case 0:
            ((TaskLambda)this.target).invoke();
            break;
         default:
            this.onChanged();
      }

   }

   /**
    * Moves follow the same split as the other range events: task for kind 0, and onChanged()
    * otherwise.
    */
   public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
      switch (this.kind) {
         case 0:
            ((TaskLambda)this.target).invoke();
            break;
         default:
            this.onChanged();
      }

   }

   public final void onItemRangeRemoved(int positionStart, int itemCount) {
      switch (this.kind) {
         case 0:
            ((TaskLambda)this.target).invoke();
            break;
         default:
            this.onChanged();
      }

   }

   /**
    * Payload-carrying changes, like the plain range changes, lose their payload for non-zero
    * kinds, which reach onChanged().
    */
   public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
      switch (this.kind) {
         case 0:
            super.onItemRangeChanged(positionStart, itemCount, payload);
            ((TaskLambda)this.target).invoke();
            break;
         default:
            this.onChanged();
      }

   }
}
