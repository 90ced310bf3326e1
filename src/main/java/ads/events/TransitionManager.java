/*
 * Queues delayed transitions on scene roots and tracks the transitions running on them.
 * beginDelayedTransition marks a laid-out root as pending and clones the given transition, or the
 * shared default. It then captures start values through transitionSetup, clears the root's scene
 * tag and attaches a TransitionStarter, which does the rest on the next pre-draw. Running
 * transitions are kept per thread in a map from root to transition list, held by a weak reference
 * and rebuilt empty once it is collected. endTransitions removes the pending mark and forces every
 * running transition on the root to end.
 */
package ads.events;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import collections.hash.ArrayMap;

public abstract class TransitionManager {
    /**
     * beginDelayedTransition clones this when it is passed a null transition, so each run works on
     * its own instance.
     */
    public static final DefaultTransition defaultTransition = new DefaultTransition();

    public static final ThreadLocal<WeakReference<ArrayMap>> runningTransitions = new ThreadLocal<>();

    /**
     * Shared across threads, unlike runningTransitions. A root stays here from
     * beginDelayedTransition until its starter claims it, it detaches, or endTransitions runs, and
     * while it is here any further beginDelayedTransition call on it is ignored.
     */
    public static final ArrayList<ViewGroup> pendingSceneRoots = new ArrayList<>();

    /**
     * Installs a single starter as both the attach-state and the pre-draw listener, so whichever
     * event comes first handles the queued transition; with either argument null nothing is
     * installed.
     */
    public static void installStarter(ViewGroup paramViewGroup, Transition paramTransition) {
        if (paramTransition != null && paramViewGroup != null) {
            TransitionStarter transitionStarter = new TransitionStarter();
            transitionStarter.transition = paramTransition;
            transitionStarter.sceneRoot = paramViewGroup;
            paramViewGroup.addOnAttachStateChangeListener(transitionStarter);
            paramViewGroup.getViewTreeObserver().addOnPreDrawListener(transitionStarter);
        }
    }

    public static void transitionSetup(ViewGroup paramViewGroup, Transition paramTransition) {
        ArrayList arrayList = (ArrayList) getRunningTransitions().get(paramViewGroup);
        // Transitions already running on the root are paused before the new start values are
        // captured; TransitionStarter resumes them after the end values are taken, or on detach.
        if (arrayList != null && arrayList.size() > 0) {
            Iterator<Transition> iterator = arrayList.iterator();
            while (iterator.hasNext())
                iterator.next().pause(paramViewGroup);
        }
        // The true flag records start values, pairing with the false call in
        // TransitionStarter.onPreDraw that records end values after the change.
        if (paramTransition != null)
            paramTransition.captureValues(paramViewGroup, true);
        // the view tag holds the scene currently shown in this root
        DictionaryFragment dictionaryFragment = (DictionaryFragment) paramViewGroup.getTag(2131363501);
        // The exit action runs only if the scene's own root still carries that same scene in its
        // tag.
        if (dictionaryFragment != null && (DictionaryFragment) dictionaryFragment.sceneRoot.getTag(2131363501) == dictionaryFragment) {
            io.bidmachine.f_2 exitAction = dictionaryFragment.exitAction;
            if (exitAction != null)
                exitAction.run();
        }
    }

    public static void beginDelayedTransition(ViewGroup paramViewGroup, Transition paramTransition) {
        if (!pendingSceneRoots.contains(paramViewGroup)) {
            // A root that has not been laid out gets no transition and is not marked pending.
            if (!paramViewGroup.isLaidOut())
                return;
            pendingSceneRoots.add(paramViewGroup);
            if (paramTransition == null)
                paramTransition = defaultTransition;
            paramTransition = paramTransition.clone();
            transitionSetup(paramViewGroup, paramTransition);
            // Clearing the tag after setup means a following setup on this root finds no current
            // scene and runs no exit action.
            paramViewGroup.setTag(2131363501, null);
            installStarter(paramViewGroup, paramTransition);
            return;
        }
    }

    public static void endTransitions(ViewGroup paramViewGroup) {
        pendingSceneRoots.remove(paramViewGroup);
        ArrayList transitions = (ArrayList) getRunningTransitions().get(paramViewGroup);
        if (transitions != null && !transitions.isEmpty()) {
            // Ends transitions from a copy, newest first, so changes to the live list during
            // forceToEnd do not disturb the loop.
            ArrayList arrayList = new ArrayList(transitions);
            for (int i = arrayList.size() - 1; i >= 0; i--)
                ((Transition) arrayList.get(i)).forceToEnd(paramViewGroup);
        }
    }

    /**
     * If there is no reference yet, or its map has been collected, a fresh empty map is created
     * and stored; entries in a collected map are gone.
     */
    public static ArrayMap getRunningTransitions() {
        WeakReference<ArrayMap> reference = runningTransitions.get();
        if (reference != null) {
            ArrayMap arrayMap = reference.get();
            if (arrayMap != null)
                return arrayMap;
        }
        ArrayMap arrayMap = new ArrayMap(0);
        runningTransitions.set(new WeakReference<>(arrayMap));
        return arrayMap;
    }
}
