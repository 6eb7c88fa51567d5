/*
 * Slides removed RecyclerView items out to the left and added items in from the left, each over
 * 300 ms. The animate calls only queue holders, and runPendingAnimations starts the queued
 * removals and then the queued additions. Each holder then moves from a pending list to an
 * in-flight list until its animation ends. isRunning stays true while any of the four lists holds
 * a holder, so the all-finished dispatch is sent only when the last animation ends.
 */
package com.evvanix.animator;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EvvaNixAnimator extends ItemAnimatorAbstrc {
    /**
     * Removals waiting for runPendingAnimations; removeAnimators holds those whose slide-out has
     * started and not yet ended.
     */
    List<RecyclerView.ViewHolder> removeHolders = new ArrayList<>();
    List<RecyclerView.ViewHolder> removeAnimators = new ArrayList<>();
    /**
     * Additions waiting for runPendingAnimations; mAddAnimations holds those still sliding in.
     */
    ArrayList<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    ArrayList<RecyclerView.ViewHolder> mAddAnimations = new ArrayList<>();

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder viewHolder) {
        removeHolders.add(viewHolder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder viewHolder) {
        // Hides the new item so it does not show at its final place before the slide-in starts;
        // add sets the alpha back to 1.
        viewHolder.itemView.setAlpha(0.0f);
        mPendingAdditions.add(viewHolder);
        return true;
    }

    @Override
    public void runPendingAnimations() {
        // Each queue is cleared after its loop, so a holder is started once per pass.
        if (!removeHolders.isEmpty()) {
            for (RecyclerView.ViewHolder holder : removeHolders) {
                remove(holder);
            }
            removeHolders.clear();
        }
        if (!mPendingAdditions.isEmpty()) {
            for (RecyclerView.ViewHolder holder : mPendingAdditions) {
                add(holder);
            }
            mPendingAdditions.clear();
        }
    }

    @Override
    public boolean isRunning() {
        return !removeHolders.isEmpty() ||
                !removeAnimators.isEmpty() ||
                !mPendingAdditions.isEmpty() ||
                !mAddAnimations.isEmpty();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {

    }

    @Override
    public void endAnimations() {

    }

    private void remove(final RecyclerView.ViewHolder holder) {
        removeAnimators.add(holder);
        // Moves from the item's place to one measured width left, so a 400 px wide item ends at an
        // x offset of -400.
        final TranslateAnimation animation = new TranslateAnimation(
                0,
                -holder.itemView.getMeasuredWidth(),
                0,
                0
        );
        animation.setDuration(300);
        // Keeps the view at the end offset rather than snapping back to its place.
        animation.setFillAfter(true);
        holder.itemView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dropped before dispatchFinishedWhenDone, so the last animation to end sees
                // isRunning as false.
                removeAnimators.remove(holder);
                dispatchRemoveFinished(holder);
                dispatchFinishedWhenDone();
                animation.setAnimationListener(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void add(final RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(1.0f);
        mAddAnimations.add(holder);
        TranslateAnimation animation = new TranslateAnimation(
                -holder.itemView.getMeasuredWidth(),
                0,
                0,
                0
        );
        animation.setDuration(300);
        animation.setFillAfter(true);
        holder.itemView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dispatchAddStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAddAnimations.remove(holder);
                dispatchAddFinished(holder);
                dispatchFinishedWhenDone();
                animation.setAnimationListener(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void dispatchFinishedWhenDone() {
        // With two removals, the first one to end still leaves the other in removeAnimators, so
        // nothing is dispatched until the second ends.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
