/*
 * Starts one queued delayed transition when its scene root is about to draw, or abandons it if the
 * root detaches first. onPreDraw removes both listeners and claims the root from
 * TransitionManager.pendingSceneRoots. It then adds the transition to the per-thread running map,
 * captures end values and pairs start with end values following the transition's match order.
 * Finally it settles conflicting animators in the same window and runs the new animators or
 * prepares them for seeking. sceneRoot and transition must be set before the listeners are added,
 * as TransitionManager.installStarter does.
 */
package ads.events;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

import collections.hash.ArrayMap;
import collections.hash.ArrayMapBase;
import collections.hash.LongSparseArray;
import rating.RatingDialogBinding;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public ViewGroup sceneRoot;

    public Transition transition;

    @Override
    public final boolean onPreDraw() {
        ViewGroup viewGroup = this.sceneRoot;
        // Both listeners are removed first, so the starter does its work at most once whichever
        // callback fires.
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        // If the root is no longer pending, because endTransitions or a detach removed it, the
        // transition is dropped and the draw goes ahead unchanged.
        if (!TransitionManager.pendingSceneRoots.remove(this.sceneRoot))
            return true;
        ArrayMap runningTransitions = TransitionManager.getRunningTransitions();
        ArrayList<Transition> transitions = (ArrayList<Transition>) runningTransitions.get(this.sceneRoot);
        ArrayList<Transition> arrayList = null;
        // The snapshot of earlier transitions is taken before the new one is added, so only the
        // older ones are resumed below.
        if (transitions == null) {
            transitions = new ArrayList<>();
            runningTransitions.put(this.sceneRoot, transitions);
        } else if (transitions.size() > 0) {
            arrayList = new ArrayList<>(transitions);
        }
        Transition transition = this.transition;
        transitions.add(transition);
        TransitionEndListener transitionEndListener = new TransitionEndListener(this, runningTransitions);
        transition.addListener(transitionEndListener);
        // End values are read while older transitions are still paused; they resume only after
        // this capture.
        transition.captureValues(this.sceneRoot, false);
        if (arrayList != null) {
            for (Transition transition2 : arrayList) {
                transition2.resume(this.sceneRoot);
            }
        }
        transition.startValuesList = new ArrayList<>();
        transition.endValuesList = new ArrayList<>();
        RatingDialogBinding startValues = transition.startValues;
        RatingDialogBinding endValues = transition.endValues;
        // Working maps from view to captured values; each successful pair is removed from both, so
        // a view is matched by at most one rule and what remains is unmatched.
        ArrayMapBase unmatchedStart = new ArrayMap((ArrayMap) startValues.root);
        ArrayMapBase unmatchedEnd = new ArrayMap((ArrayMap) endValues.root);
        // pair start and end values by each matching rule in turn
        for (int b = 0; b < transition.matchOrder.length; b++) {
            // Rule 4 pairs by item id, 3 by integer id, 2 by name key and 1 by view identity; rule
            // values not listed here are skipped.
            switch (transition.matchOrder[b]) {
                case 4: {
                    LongSparseArray startItems = (LongSparseArray) startValues.ratingBar;
                    int count = startItems.size();
                    for (int b2 = 0; b2 < count; b2++) {
                        View startView = (View) startItems.valueAt(b2);
                        if (startView != null && transition.isValidTarget(startView)) {
                            long itemId = startItems.keyAt(b2);
                            // For example, start view A and end view B both stored under item id 7
                            // are paired when both are valid targets and both still have unmatched
                            // values.
                            View endView = (View) ((LongSparseArray) endValues.ratingBar).get(itemId);
                            if (endView != null && transition.isValidTarget(endView)) {
                                TransitionValues start = (TransitionValues) unmatchedStart.get(startView);
                                TransitionValues end = (TransitionValues) unmatchedEnd.get(endView);
                                // Only pairs where both views are still unmatched, so an earlier
                                // rule's match takes precedence.
                                if (start != null && end != null) {
                                    transition.startValuesList.add(start);
                                    transition.endValuesList.add(end);
                                    unmatchedStart.remove(startView);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                    continue;
                }
                case 3: {
                    SparseArray startIds = (SparseArray) startValues.image;
                    SparseArray endIds = (SparseArray) endValues.image;
                    int count = startIds.size();
                    for (int b2 = 0; b2 < count; b2++) {
                        View startView = (View) startIds.valueAt(b2);
                        if (startView != null && transition.isValidTarget(startView)) {
                            View endView = (View) endIds.get(startIds.keyAt(b2));
                            if (endView != null && transition.isValidTarget(endView)) {
                                TransitionValues start = (TransitionValues) unmatchedStart.get(startView);
                                TransitionValues end = (TransitionValues) unmatchedEnd.get(endView);
                                if (start != null && end != null) {
                                    transition.startValuesList.add(start);
                                    transition.endValuesList.add(end);
                                    unmatchedStart.remove(startView);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                    continue;
                }
                case 2: {
                    ArrayMapBase startNames = (ArrayMap) startValues.ratingText;
                    ArrayMapBase endNames = (ArrayMap) endValues.ratingText;
                    int count = startNames.size;
                    for (int b2 = 0; b2 < count; b2++) {
                        View startView = (View) startNames.valueAt(b2);
                        if (startView != null && transition.isValidTarget(startView)) {
                            View endView = (View) endNames.get(startNames.keyAt(b2));
                            if (endView != null && transition.isValidTarget(endView)) {
                                TransitionValues start = (TransitionValues) unmatchedStart.get(startView);
                                TransitionValues end = (TransitionValues) unmatchedEnd.get(endView);
                                if (start != null && end != null) {
                                    transition.startValuesList.add(start);
                                    transition.endValuesList.add(end);
                                    unmatchedStart.remove(startView);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                    continue;
                }
                case 1:
                    // Walks backward because removeAt(i) shrinks the map, and going from the end
                    // keeps the lower indexes valid.
                    for (int i = unmatchedStart.size - 1; i >= 0; i--) {
                        View view3 = (View) unmatchedStart.keyAt(i);
                        if (view3 != null && transition.isValidTarget(view3)) {
                            // The end entry is removed before its view is checked, so an end value
                            // whose view fails isValidTarget leaves the map here and is not added
                            // later as an unmatched end.
                            TransitionValues end = (TransitionValues) unmatchedEnd.remove(view3);
                            if (end != null && transition.isValidTarget(end.view)) {
                                TransitionValues start = (TransitionValues) unmatchedStart.removeAt(i);
                                transition.startValuesList.add(start);
                                transition.endValuesList.add(end);
                            }
                        }
                    }
                    continue;
            }
        }
        // Leftover start values get a null end and leftover end values a null start, keeping the
        // two lists the same length with index i forming one pair.
        for (int b1 = 0; b1 < unmatchedStart.size; b1++) {
            TransitionValues values = (TransitionValues) unmatchedStart.valueAt(b1);
            if (transition.isValidTarget(values.view)) {
                transition.startValuesList.add(values);
                transition.endValuesList.add(null);
            }
        }
        for (int b = 0; b < unmatchedEnd.size; b++) {
            TransitionValues values = (TransitionValues) unmatchedEnd.valueAt(b);
            if (transition.isValidTarget(values.view)) {
                transition.endValuesList.add(values);
                transition.startValuesList.add(null);
            }
        }
        ArrayMapBase runningAnimators = Transition.getRunningAnimators();
        int count = runningAnimators.size;
        WindowId windowId = this.sceneRoot.getWindowId();
        // Walks backward because entries may be removed from runningAnimators during the loop;
        // only animators whose view is in the root's window are considered.
        for (int i = count - 1; i >= 0; i--) {
            Animator animator = (Animator) runningAnimators.keyAt(i);
            if (animator != null) {
                AnimationInfo animationInfo = (AnimationInfo) runningAnimators.get(animator);
                if (animationInfo != null && animationInfo.view != null && windowId.equals(animationInfo.windowId)) {
                    View view = animationInfo.view;
                    TransitionValues start = transition.getTransitionValues(view, true);
                    TransitionValues end = transition.getMatchedTransitionValues(view, true);
                    // When the new transition holds neither start nor matched values for the view,
                    // the raw end value captured for it is used.
                    if (start == null && end == null)
                        end = (TransitionValues) ((ArrayMap) transition.endValues.root).get(view);
                    if (start != null || end != null) {
                        TransitionValues oldValues = animationInfo.values;
                        Transition oldTransition = animationInfo.transition;
                        // Older animators are touched only when the old transition reports that
                        // the new end values require a change.
                        if (oldTransition.isTransitionRequired(oldValues, end)) {
                            // For a seekable old transition the animator is cancelled and
                            // unlinked; when it was the last one, cancel is notified and end is
                            // notified once, with the ended flag preventing a second end.
                            if (oldTransition.getRootTransition().seekController != null) {
                                animator.cancel();
                                ArrayList currentAnimators = oldTransition.currentAnimators;
                                currentAnimators.remove(animator);
                                runningAnimators.remove(animator);
                                if (currentAnimators.size() == 0) {
                                    oldTransition.notifyListeners(oldTransition, ChatActionCallback.ON_CANCEL, false);
                                    if (!oldTransition.ended) {
                                        oldTransition.ended = true;
                                        oldTransition.notifyListeners(oldTransition, ChatActionCallback.ON_END, false);
                                    }
                                }
                            } else if (!animator.isRunning() && !animator.isStarted()) {
                                runningAnimators.remove(animator);
                            } else {
                                animator.cancel();
                            }
                        }
                    }
                }
            }
        }
        transition.createAnimators(this.sceneRoot, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
        // Without a seek controller the animators run at once; with one they are only prepared on
        // API 34 and above, and below that nothing is started here.
        if (transition.seekController == null) {
            transition.runAnimators();
        } else if (Build.VERSION.SDK_INT >= 34) {
            transition.prepareAnimatorsForSeeking();
            ChangeHolder changeHolder = transition.seekController;
            ClickListener clickListener = changeHolder.target;
            long totalDuration = clickListener.totalDuration;
            // a zero total duration starts the play time at 1 instead of 0
            long playTime = 0L;
            if (totalDuration == 0L)
                playTime = 1L;
            // Gets the new play time along with the previous one; afterwards the controller stores
            // the new time and is marked ready.
            clickListener.setCurrentPlayTime(playTime, changeHolder.currentPlayTime);
            transition.seekController.currentPlayTime = playTime;
            transition.seekController.ready = true;
        }
        // Returns true in every case, so the frame is always drawn.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View paramView) {}

    @Override
    public final void onViewDetachedFromWindow(View paramView) {
        ViewGroup viewGroup = this.sceneRoot;
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        TransitionManager.pendingSceneRoots.remove(this.sceneRoot);
        ArrayList arrayList = (ArrayList) TransitionManager.getRunningTransitions().get(this.sceneRoot);
        if (arrayList != null && arrayList.size() > 0) {
            for (Transition transition2 : (ArrayList<Transition>) arrayList) {
                transition2.resume(this.sceneRoot);
            }
        }
        // The true flag discards the start values captured for this transition, which will not
        // run.
        this.transition.clearValues(true);
    }
}
