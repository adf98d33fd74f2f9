/*
 * Groups child animators so that duration, interpolator and listener are applied to all of them
 * together, and they start and cancel as one. The started flag freezes configuration while the set
 * runs. The shared listener adapter counts child ends and reports a single end and a single cancel
 * to the set's listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class ViewAnimatorSet {
    /**
     * -1 means the children keep their own durations; start applies only values of 0 or more.
     */
    public long duration = -1L;
    public boolean started;
    public Interpolator interpolator;
    public AnimatorSetListener listener;
    public final ArrayList<ChildAnimator> animators = new ArrayList<ChildAnimator>();

    public final AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
        public int endedCount = 0;
        public boolean cancelled = false;

        @Override
        public void onAnimationEnd(View view) {
            endedCount++;
            // The set's end fires only when the ended count equals the number of children added.
            // The adapter is attached only when a listener is set, so without one, started clears
            // only through cancel.
            if (endedCount == animators.size()) {
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                reset();
            }
        }

        @Override
        public void onAnimationCancel(View view) {
            // Each child may report a cancel, but the set's listener hears it once per run.
            if (cancelled) return;
            cancelled = true;
            if (listener != null) {
                listener.onAnimationCancel(null);
            }
        }

        public void reset() {
            endedCount = 0;
            cancelled = false;
            markStopped();
        }
    };

    public void cancel() {
        if (!started) return;
        for (ChildAnimator animator : animators) {
            animator.cancel();
        }
        started = false;
    }

    public ViewAnimatorSet addAnimator(ChildAnimator animator) {
        if (started) {
            return this;
        }
        animators.add(animator);
        return this;
    }

    public ViewAnimatorSet playChained(ChildAnimator prev, ChildAnimator next) {
        animators.add(prev);
        // next is delayed by prev's duration at the time of this call, so it begins as prev ends.
        // For example, prev lasting 300 ms starts next at 300 ms.
        next.setStartDelay(prev.getDuration());
        animators.add(next);
        return this;
    }

    public ViewAnimatorSet setDuration(long duration) {
        if (started) {
            return this;
        }
        this.duration = duration;
        return this;
    }

    public ViewAnimatorSet setInterpolator(Interpolator interpolator) {
        if (started) {
            return this;
        }
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimatorSet setListener(AnimatorSetListener listener) {
        if (started) {
            return this;
        }
        this.listener = listener;
        return this;
    }

    public void start() {
        if (started) return;
        for (ChildAnimator animator : animators) {
            if (duration >= 0) {
                animator.setDuration(duration);
            }

            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }

            if (listener != null) {
                animator.setListener(listenerAdapter);
            }

            animator.start();
        }
        started = true;
    }

    public void markStopped() {

        started = false;
    }
}
