/*
 * Drives the club finder screen's panels with property animations: the sliding list panel, a
 * primary and a secondary footer, the floating button container and the activity's own slide
 * animators. Most moves run as a 400 ms AnimatorSet. When a set ends, its PanelStateListener
 * writes the resulting state into LoaderHolder; handleBackPress and the camera listener read that
 * state to choose the next move. The create methods return unstarted sets for the caller to start,
 * while the others start their own. The view fields are used without null checks, so they must be
 * assigned before any method runs.
 */
package app.priderel.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.BounceInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.PrideRelActivity;
import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.fab.PrideRelFabContainer;
import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.footer.PrideRelFooterContainer;
import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.list.PrideRelListCoordinatorLayout;
import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.list.PrideRelListLayoutBehaviour;

import app.ui.animation.AnimationEndListener;

public class PrideRelPanels {
    public static PrideRelPanels instance;
    public PrideRelFooterContainer secondaryFooter;
    public PrideRelActivity activity;
    public PrideRelFooterContainer primaryFooter;
    public PrideRelFabContainer fabContainer;
    public PrideRelListCoordinatorLayout listLayout;

    /**
     * Created on the first call; later calls return the same object.
     */
    public static PrideRelPanels getInstance() {
        if (instance == null) {
            instance = new PrideRelPanels();
        }
        return instance;
    }

    /**
     * Chooses a back-press move from the LoaderHolder state: 1 resets the list and flings its app
     * bar, 3 and 4 bring the list up and move the footers, and any other state does nothing.
     */
    public void handleBackPress() {
        int state = LoaderHolder.getInstance().state;
        int panelState = LoaderHolder.getInstance().getPanelState();
        switch (state) {
            case 1:
                AppBarLayout appBarLayout = listLayout.findViewById(R.id.appbar);
                final RecyclerView list = listLayout.findViewById(R.id.club_finder_list);
                CoordinatorLayout.Behavior behavior = (PrideRelListLayoutBehaviour) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                // Scrolling to position 0 puts the list at its start before the fling on the app
                // bar.
                list.scrollToPosition(0);
                // The fling velocity scales with the app bar height: for a 200 px app bar it is
                // -(200 × 0.45) × 15 = -1350.
                float velocityY = -(((float) appBarLayout.getHeight()) * 0.45f) * 15.0f;
                behavior.onNestedFling(listLayout, appBarLayout, null, 0.0f, velocityY, false);
                // State 2 is written at once, since no AnimatorSet runs in this branch.
                LoaderHolder.getInstance().setState(2);
                break;
            case 4:
                // In state 4, panel state 2 expands the list and hides the footer; any other panel
                // state swaps back to the primary footer.
                if (panelState == 2) {
                    expandAndHideFooter();
                    break;
                }
                showPrimaryFooter();
                break;
            case 3:
                expandAndHideFooter();
                break;
        }
    }

    /**
     * Returns an unstarted set that drops the list panel to the bottom. When it ends, the list
     * goes back to its first item, the app bar is flung as in handleBackPress, and the state
     * becomes 7.
     */
    public AnimatorSet createHideListAnimator() {
        AnimatorSet hideListAnimatorSet = new AnimatorSet();
        hideListAnimatorSet.setDuration(400);
        hideListAnimatorSet.play(listLayout.getToBottomAnimator());
        hideListAnimatorSet.addListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                final AppBarLayout appBarLayout = listLayout.findViewById(R.id.appbar);
                final RecyclerView list = listLayout.findViewById(R.id.club_finder_list);
                CoordinatorLayout.Behavior behavior = (PrideRelListLayoutBehaviour) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                list.scrollToPosition(0);
                float velocityY = -(((float) appBarLayout.getHeight()) * 0.45f) * 15.0f;
                behavior.onNestedFling(listLayout, appBarLayout, null, 0.0f, velocityY, false);
            }
        });
        hideListAnimatorSet.addListener(new PanelStateListener(7));
        return hideListAnimatorSet;
    }

    public AnimatorSet createResetAnimator() {
        AnimatorSet resetAnimatorSet = new AnimatorSet();
        // Holds no child animations; this 10 ms set exists only so that its listener writes state
        // 7 when it ends.
        resetAnimatorSet.setDuration(10);
        resetAnimatorSet.addListener(new PanelStateListener(7));
        return resetAnimatorSet;
    }


    /**
     * Swaps the primary footer for the secondary one and offsets the fab container by the
     * secondary footer's height, ending in state 4.
     */
    public void showSecondaryFooter() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        // getMeasuredHeight is 0 until the footer has been measured, in which case the offset
        // passed is 0.
        int footerHeight = secondaryFooter.getMeasuredHeight();
        Animator yScrollAnimator = fabContainer.animateToOffset(footerHeight);
        animatorSet.playTogether(yScrollAnimator, primaryFooter.getSlideDownAnimator(), secondaryFooter.getSlideUpAnimator());
        animatorSet.addListener(new PanelStateListener(4));
        animatorSet.start();
    }

    /**
     * Mirror of showSecondaryFooter: the secondary footer slides down, the primary slides up and
     * the fab container is offset by the primary footer's height, ending in state 3.
     */
    public void showPrimaryFooter() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        int footerHeight = primaryFooter.getMeasuredHeight();
        Animator yScrollAnimator = fabContainer.animateToOffset(footerHeight);
        animatorSet.playTogether(yScrollAnimator, secondaryFooter.getSlideDownAnimator(), primaryFooter.getSlideUpAnimator());
        animatorSet.addListener(new PanelStateListener(3));
        animatorSet.start();
    }

    /**
     * If the panel state is already 3, only the LoaderHolder state is set to 3, with no animation.
     * Otherwise the primary footer slides up with the fab container offset by its height, and
     * state 3 follows when the set ends.
     */
    public void hideFooter() {
        int currentState = LoaderHolder.getInstance().state;
        if (LoaderHolder.getInstance().getPanelState() != 3) {
            AnimatorSet hideFooterAnimatorSet = new AnimatorSet();
            hideFooterAnimatorSet.setDuration(400);
            int footerHeight = primaryFooter.getMeasuredHeight();
            Animator yScrollAnimator = fabContainer.animateToOffset(footerHeight);
            hideFooterAnimatorSet.playTogether(yScrollAnimator, primaryFooter.getSlideUpAnimator());
            hideFooterAnimatorSet.addListener(new PanelStateListener(3));
            hideFooterAnimatorSet.start();
            return;
        }
        LoaderHolder.getInstance().setState(3);
    }

    /**
     * Runs in two steps. The list rises while the activity slides down; only when that ends does
     * the fab container scale up with a bounce after a 200 ms delay. State 2 is therefore written
     * about 800 ms after the call.
     */
    public void expandListToTop() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.playTogether(listLayout.getToTopAnimator(), activity.createSlideDownAnimator());
        animatorSet.addListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                ValueAnimator valueAnimator = fabContainer.getScaleUpAnimator();
                valueAnimator.setInterpolator(new BounceInterpolator());
                valueAnimator.setDuration(400);
                valueAnimator.setStartDelay(200);
                valueAnimator.addListener(new PanelStateListener(2));
                valueAnimator.start();
            }
        });
        animatorSet.start();
    }

    /**
     * Moves the list panel back to the top, first sliding the primary footer away
     * when the panel state is 3.
     */
    public void restoreLayout() {
        int state = LoaderHolder.getInstance().state;
        int panelState = LoaderHolder.getInstance().getPanelState();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        // Only in panel state 3 are the fab container and primary footer animated; in any other
        // state just the activity and the list move. Either way, state 2 follows.
        if (panelState == 3) {
            animatorSet.playTogether(fabContainer.getToOriginal(), primaryFooter.getSlideDownAnimator());
        }
        animatorSet.play(activity.createSlideDownAnimator());
        animatorSet.play(listLayout.getToTopAnimator());
        animatorSet.addListener(new PanelStateListener(2));
        animatorSet.start();
    }

    /**
     * Unstarted set that returns the fab container to its original place and slides the secondary
     * footer down, ending in state 7.
     */
    public AnimatorSet createFooterHideAnimator() {
        AnimatorSet hideFooterAnimatorSet = new AnimatorSet();
        hideFooterAnimatorSet.setDuration(400);
        hideFooterAnimatorSet.playTogether(fabContainer.getToOriginal(), secondaryFooter.getSlideDownAnimator());
        hideFooterAnimatorSet.addListener(new PanelStateListener(7));
        return hideFooterAnimatorSet;
    }

    /** After a search with clubs: the list comes up to the top. */
    public void showResults() {
        animateListToTop();
    }

    /** After a search without clubs: the list stays down and the primary footer shows. */
    public void showNoResults() {
        showPrimaryFooter();
    }

    /**
     * Raises the list panel alone, leaving footers and fab as they are, then sets state 2.
     */
    public void animateListToTop() {
        AnimatorSet listResetAnimatorSet = new AnimatorSet();
        listResetAnimatorSet.setDuration(400);
        listResetAnimatorSet.play(listLayout.getToTopAnimator());
        listResetAnimatorSet.addListener(new PanelStateListener(2));
        listResetAnimatorSet.start();
    }

    /**
     * Same bottom move as createHideListAnimator, but without the scroll-and-fling step at the
     * end; the caller starts it.
     */
    public AnimatorSet createListCollapseAnimator() {
        AnimatorSet hideListAnimatorSet = new AnimatorSet();
        hideListAnimatorSet.setDuration(400);
        hideListAnimatorSet.play(listLayout.getToBottomAnimator());
        hideListAnimatorSet.addListener(new PanelStateListener(7));
        return hideListAnimatorSet;
    }

    /**
     * Set the list panel to bottom and slide up the secondary footer when a marker
     * is selected, otherwise the primary footer.
     */
    public void collapseAndShowFooter() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);

        // Separate play calls add no ordering between animators, so everything in this set starts
        // together and runs for the set's 400 ms.
        animatorSet.play(listLayout.getToBottomAnimator());
        animatorSet.play(activity.createSlideUpAnimator());

        // The fab container is offset by the height of whichever footer comes up, and the end
        // state records which one: 4 for the secondary, 3 for the primary.
        if (activity.hasSelectedMarker()) {
            int footerHeight = secondaryFooter.getMeasuredHeight();
            animatorSet.playTogether(secondaryFooter.getSlideUpAnimator(), fabContainer.animateToOffset(footerHeight));
            animatorSet.addListener(new PanelStateListener(4));
        } else {
            int footerHeight = primaryFooter.getMeasuredHeight();
            animatorSet.playTogether(primaryFooter.getSlideUpAnimator(), fabContainer.animateToOffset(footerHeight));
            animatorSet.addListener(new PanelStateListener(3));
        }
        animatorSet.start();
    }

    /**
     * Hide the active footer and fully expand the list panel.
     */
    public void expandAndHideFooter() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);

        animatorSet.playTogether(listLayout.getToTopAnimator(), activity.createSlideDownAnimator());

        // hasSelectedMarker decides which footer slides down; both branches return the fab
        // container to its original place.
        if (activity.hasSelectedMarker()) {
            animatorSet.playTogether(secondaryFooter.getSlideDownAnimator(), fabContainer.getToOriginal());
        } else {
            animatorSet.playTogether(primaryFooter.getSlideDownAnimator(), fabContainer.getToOriginal());
        }
        animatorSet.addListener(new PanelStateListener(2));
        animatorSet.start();
    }

    /**
     * Animator listener that copies its fixed state into LoaderHolder when an animation ends.
     * Android also calls onAnimationEnd after a cancel, so the state is written then too.
     */
    public class PanelStateListener extends AnimationEndListener {
        public int state;

        public PanelStateListener(int state) {
            this.state = state;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            LoaderHolder.getInstance().setState(state);
        }
    }

    /**
     * Moves the list panel to the top and hides the primary footer.
     */
    public void resetFooterLayout() {
        // The list rise, the activity slide-down, the primary footer slide-down and the fab return
        // all start together and end in state 2.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);

        animatorSet.playTogether(listLayout.getToTopAnimator(), activity.createSlideDownAnimator());
        animatorSet.playTogether(primaryFooter.getSlideDownAnimator(), fabContainer.getToOriginal());
        animatorSet.addListener(new PanelStateListener(2));

        animatorSet.start();
    }

    /**
     * Moves the list panel to the top and hides the primary footer.
     */
    public void resetLayoutToTop() {
        // Same moves and end state as resetFooterLayout; these separate play calls start together
        // just as playTogether does.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);

        animatorSet.play(listLayout.getToTopAnimator());
        animatorSet.play(activity.createSlideDownAnimator());

        animatorSet.playTogether(primaryFooter.getSlideDownAnimator(), fabContainer.getToOriginal());
        animatorSet.addListener(new PanelStateListener(2));

        animatorSet.start();
    }
}
