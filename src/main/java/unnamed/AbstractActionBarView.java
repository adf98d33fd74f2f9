/*
 * Base layout for a bar whose content height comes from the theme's ActionBar style. It has
 * helpers that measure and place children along a row, and it can fade the whole view in or out.
 * animateToVisibility stores the running animation in currentAnimation and reuses the single
 * animationListener, which shows the view when a fade starts and applies the target visibility
 * when it ends without being cancelled. setVisibility and getAnimatedVisibility read that same
 * state. Touch and hover streams are always consumed, and a stream whose first event the
 * superclass leaves unhandled skips the superclass until it ends.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;

public abstract class AbstractActionBarView extends ViewGroup {
   /**
    * One listener serves every fade, and withTarget rebinds it to each new animation, so only one
    * target visibility is held at a time.
    */
   public final AbstractActionBarView.VisibilityAnimListener animationListener;
   public ActionMenuPresenter actionMenuPresenter;
   /**
    * Content height as returned by getLayoutDimension, refreshed from the ActionBar style whenever
    * the configuration changes.
    */
   public int contentHeight;
   /**
    * Set by withTarget and cleared only when a fade ends without being cancelled, so a cancelled
    * fade leaves it non-null until the next animateToVisibility.
    */
   public ChildAnimator currentAnimation;
   /**
    * True once the superclass has left the first event of a hover stream unhandled; the rest of
    * that stream then bypasses the superclass.
    */
   public boolean hoverDisabled;
   public ActionMenuView menuView;
   /**
    * Context for popups: it is themed with actionBarPopupTheme when the theme defines it, and is
    * the view's own context otherwise.
    */
   public final Context popupContext;
   /**
    * Works like hoverDisabled, but for the touch stream that starts at ACTION_DOWN.
    */
   public boolean touchDisabled;

   public AbstractActionBarView(Context context, AttributeSet attr) {
      this(context, attr, 0);
   }

   public AbstractActionBarView(Context context, AttributeSet attr, int defStyle) {
      super(context, attr, defStyle);
      this.animationListener = new AbstractActionBarView.VisibilityAnimListener();
      TypedValue value = new TypedValue();
      // resolveAttribute is called with resolveRefs true, so references are followed; a zero
      // resourceId leaves no theme to wrap, and the plain context is kept.
      if(context.getTheme().resolveAttribute(AttrResources.actionBarPopupTheme, value, true) && value.resourceId != 0) {
         this.popupContext = new ContextThemeWrapper(context, value.resourceId);
      } else {
         this.popupContext = context;
      }

   }

   /**
    * Moves position by offset, backwards when reverse and forwards otherwise; for example (100,
    * 40, true) gives 60 and (100, 40, false) gives 140.
    */
   public static int offsetFor(int position, int offset, boolean reverse) {
      if(reverse) {
         position -= offset;
      } else {
         position += offset;
      }

      return position;
   }

   public ChildAnimator animateToVisibility(int visibility, long duration) {
      // Any earlier fade is cancelled before this one is set up.
      if(this.currentAnimation != null) {
         this.currentAnimation.cancel();
      }

      AbstractActionBarView.VisibilityAnimListener listener;
      ChildAnimator animator;
      if(visibility == 0) {
         // Visibility 0 is View.VISIBLE. Alpha is reset to 0 only when starting from hidden, so an
         // already visible view fades in from its current alpha.
         if(this.getVisibility() != 0) {
            this.setAlpha(0.0F);
         }

         animator = ViewHelper.animate(this).alpha(1.0F);
         animator.setDuration(duration);
         listener = this.animationListener;
      } else {
         animator = ViewHelper.animate(this).alpha(0.0F);
         animator.setDuration(duration);
         listener = this.animationListener;
      }

      // withTarget records this animator as currentAnimation and sets the target visibility before
      // the shared listener is attached.
      animator.setListener(listener.withTarget(animator, visibility));
      return animator;
   }

   /**
    * While a fade runs, this returns where the fade is heading rather than the current visibility;
    * a fade-out that has started still reports its hidden target.
    */
   public int getAnimatedVisibility() {
      int visibility;
      if(this.currentAnimation != null) {
         visibility = this.animationListener.targetVisibility;
      } else {
         visibility = this.getVisibility();
      }

      return visibility;
   }

   public int getContentHeight() {
      return this.contentHeight;
   }

   /**
    * The width spec uses Integer.MIN_VALUE, which is MeasureSpec.AT_MOST, so the child may take up
    * to availableWidth. The method returns the width left after the child and spacing, floored at
    * 0; for example 200 available, a child of 120 and spacing 8 give 72.
    */
   public int measureChild(View child, int availableWidth, int heightMeasureSpec, int spacing) {
      child.measure(MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE), heightMeasureSpec);
      return Math.max(0, availableWidth - child.getMeasuredWidth() - spacing);
   }

   /**
    * The child must already be measured. It is centred vertically within contentHeight below y,
    * and it ends at x when reverse or starts at x otherwise. The return value is the child's
    * width, negated when reverse. For example, a child 40 wide and 20 tall at x 100, y 0, height
    * 56 and reverse occupies 60..100 horizontally and 18..38 vertically, and the method returns
    * -40.
    */
   public int positionChild(View child, int x, int y, int contentHeight, boolean reverse) {
      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();
      y += (contentHeight - childHeight) / 2;
      if(reverse) {
         child.layout(x - childWidth, y, x, childHeight + y);
      } else {
         child.layout(x, y, x + childWidth, childHeight + y);
      }

      if(reverse) {
         x = -childWidth;
      } else {
         x = childWidth;
      }

      return x;
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // The bar height is read again from the theme's actionBarStyle because dimensions can differ
      // under the new configuration; the default is 0 when the height is not set.
      TypedArray array = this.getContext().obtainStyledAttributes((AttributeSet)null, StyleableResources.ActionBar, AttrResources.actionBarStyle, 0);
      this.setContentHeight(array.getLayoutDimension(StyleableResources.ActionBar_height, 0));
      array.recycle();
      // The presenter is optional; without one, only the height is refreshed.
      if(this.actionMenuPresenter != null) {
         this.actionMenuPresenter.onConfigurationChanged(newConfig);
      }

   }

   @Override
   public boolean onHoverEvent(MotionEvent event) {
      int action = event.getActionMasked();
      int disabled = 0;
      // Action 9 is hover enter and starts a new stream, so any earlier decision to skip is
      // dropped.
      if(action == 9) {
         this.hoverDisabled = false;
      }

      if(!this.hoverDisabled) {
         boolean handled = super.onHoverEvent(event);
         // If the superclass did not handle the enter event, the remaining events of this stream
         // skip it.
         if(action == 9) {
            disabled = 0;
            if(!handled) {
               disabled = 1;
            }

            this.hoverDisabled = disabled != 0;
         }
      }

      // Hover exit (10) or cancel (3) ends the stream, so the next stream starts unblocked.
      if(action == 10 || action == 3) {
         this.hoverDisabled = false;
      }

      // Always returning true consumes every hover event, so none reach views beneath the bar.
      return true;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      int action = event.getActionMasked();
      int disabled = 0;
      // ACTION_DOWN (0) starts a gesture; the logic follows the same scheme as onHoverEvent.
      if(action == 0) {
         this.touchDisabled = false;
      }

      if(!this.touchDisabled) {
         boolean handled = super.onTouchEvent(event);
         if(action == 0) {
            disabled = 0;
            if(!handled) {
               disabled = 1;
            }

            this.touchDisabled = disabled != 0;
         }
      }

      // ACTION_UP (1) or ACTION_CANCEL (3) ends the gesture and clears the skip flag.
      if(action == 1 || action == 3) {
         this.touchDisabled = false;
      }

      // Every touch is consumed, so touches never fall through to views beneath the bar.
      return true;
   }

   public void setContentHeight(int height) {
      this.contentHeight = height;
      // A layout is requested so that the new height takes effect on the next layout pass.
      this.requestLayout();
   }

   @Override
   public void setVisibility(int visibility) {
      // An unchanged value does nothing and leaves any running fade untouched.
      if(visibility != this.getVisibility()) {
         if(this.currentAnimation != null) {
            this.currentAnimation.cancel();
         }

         super.setVisibility(visibility);
      }

   }

   /**
    * cancelled is reset at each start, so a cancel affects only the fade during which it happened.
    */
   public class VisibilityAnimListener implements AnimatorSetListener {
      public boolean cancelled = false;
      public int targetVisibility;

      @Override
      public void onAnimationCancel(View view) {
         this.cancelled = true;
      }

      @Override
      public void onAnimationEnd(View view) {
         if(!this.cancelled) {
            AbstractActionBarView.this.currentAnimation = null;
            // super.setVisibility bypasses the outer override, which would otherwise cancel the
            // animation that is just finishing.
            AbstractActionBarView.super.setVisibility(this.targetVisibility);
         }

      }

      @Override
      public void onAnimationStart(View view) {
         // Any fade, including a fade-out, makes the view VISIBLE as it begins; it calls super for
         // the same reason as onAnimationEnd.
         AbstractActionBarView.super.setVisibility(0);
         this.cancelled = false;
      }

      public AbstractActionBarView.VisibilityAnimListener withTarget(ChildAnimator animation, int visibility) {
         AbstractActionBarView.this.currentAnimation = animation;
         this.targetVisibility = visibility;
         return this;
      }
   }
}
