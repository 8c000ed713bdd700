/*
 * Scrolls a ListView while a touch is held near its top or bottom edge. onTouch turns the pointer
 * position into a signed per-axis speed with computeScrollDelta, stores it in the shared
 * ScrollState and, if the list can move that way, starts ScrollRunnable. The runnable reposts
 * itself each animation frame and scrolls by speed times a ramp factor times elapsed milliseconds.
 * Up or cancel calls updateScroll to start a ramp-down, and the run ends when that runs out or the
 * list reaches its end. canScrollList and the runnable cast this to ListAutoScroller, and only
 * vertical motion reaches the list.
 */
package app.widget;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ListView;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

public abstract class AutoScroller implements View.OnTouchListener {

  public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
  public int mActivationDelay;
  public int mEdgeType;
  /**
   * mEnabled starts false, so onTouch ignores every event until something sets it.
   */
  public boolean mEnabled;
  public boolean mNeedsCancel;
  public boolean mNeedsReset;
  public boolean mAnimating;
  public boolean mAlreadyDelayed;
  public final View mTarget;
  public Runnable mRunnable;
  /**
   * Timing and speed state shared by onTouch, updateScroll and the runnable.
   */
  public final ScrollState mScroller = new ScrollState();
  public final Interpolator mEdgeInterpolator = new AccelerateInterpolator();
  public float[] mRelativeEdges = new float[] { 0f, 0f };
  public float[] mMaximumEdges = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
  public float[] mMaximumVelocity = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
  public float[] mMinimumVelocity = new float[] { 0f, 0f };
  public float[] mRelativeVelocity = new float[] { 0f, 0f };

  public AutoScroller(View view) {
    mTarget = view;

    // The velocity limits are scaled by the screen density.
    float density = Resources.getSystem().getDisplayMetrics().density;
    // Speeds are pixels per millisecond, matching the elapsed milliseconds the runnable multiplies
    // by. At density 2 the maximum is (int)(3150.5) = 3150, divided by 1000 to 3.15, and the
    // minimum is 630, giving 0.63.
    int maxVelocity = (int) (1575 * density + 0.5f);
    float maxVelocityFloat = (float) maxVelocity / 1000f;
    mMaximumVelocity[0] = maxVelocityFloat;
    mMaximumVelocity[1] = maxVelocityFloat;

    int minVelocity = (int) (315 * density + 0.5f);
    float minVelocityFloat = (float) minVelocity / 1000f;
    mMinimumVelocity[0] = minVelocityFloat;
    mMinimumVelocity[1] = minVelocityFloat;

    // Edge type 1 lets a pointer dragged past the view's edge count at full strength while a run
    // is active (see computeEdgeValue).
    mEdgeType = 1;

    mMaximumEdges[0] = Float.MAX_VALUE;
    mMaximumEdges[1] = Float.MAX_VALUE;

    // Each edge zone is 20% of the view's size, uncapped because the maximum edges stay at
    // Float.MAX_VALUE.
    mRelativeEdges[0] = .2f;
    mRelativeEdges[1] = .2f;

    // Base speed is 0.001 of the target's size per millisecond, so a 1000 px tall list gets 1 px
    // per ms before clamping.
    mRelativeVelocity[0] = 0.001f;
    mRelativeVelocity[1] = 0.001f;

    // The first start in a gesture waits one tap timeout. An up or cancel before the runnable
    // fires stops the run, because updateScroll clears mAnimating while mNeedsReset is still set.
    mActivationDelay = TAP_TIMEOUT;

    // Ramp-up and the cap on ramp-down both last 500 ms.
    mScroller.rampUpDuration = 500;
    mScroller.maxDuration = 500;
  }

  @Override public boolean onTouch(View view, MotionEvent event) {
    if (!mEnabled) return false;

    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN -> {
        // Each new gesture re-arms the cancel event sent to the target on the first scroll step,
        // and re-arms the activation delay.
        mNeedsCancel = true;
        mAlreadyDelayed = false;
      }
      case MotionEvent.ACTION_MOVE -> {
      }
      // Up and cancel only start the ramp-down; move, like down, falls through to the edge
      // computation below.
      case MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
        updateScroll();
        return false;
      }
      default -> {
        return false;
      }
    }

    // Edge zones use the touched view's size, while speed scales with mTarget's size.
    float targetW = view.getWidth();
    float horizontalValue = computeScrollDelta(0, event.getX(), targetW, mTarget.getWidth());
    float targetH = view.getHeight();
    float verticalValue = computeScrollDelta(1, event.getY(), targetH, mTarget.getHeight());

    ScrollState s = mScroller;
    s.edgeX = horizontalValue;
    s.edgeY = verticalValue;

    // A run starts only when none is active and the list can move in the edge's direction.
    // mNeedsReset makes the runnable restart timing on its first pass.
    if (!mAnimating && canScrollList()) {
      if (mRunnable == null) {
        mRunnable = new ScrollRunnable();
      }
      mAnimating = true;
      mNeedsReset = true;
      if (!mAlreadyDelayed && mActivationDelay > 0) {
        // ViewCompat posts it to the target's next animation frame after the delay.
        ViewCompat.postOnAnimationDelayed(mTarget, mRunnable, mActivationDelay);
      } else {
        mRunnable.run();
      }
      // Later starts in the same gesture, after a run has stopped, skip the delay and run at once.
      mAlreadyDelayed = true;
    }
    return false;
  }

  public final void updateScroll() {
    // If the runnable has not made its first pass, clearing mAnimating is enough. Otherwise the
    // ramp-down length is the time since start, clamped to [0, maxDuration]. Example: a release
    // after 300 ms gives elapsedDuration 300 and alpha 0.5 × 300/500 = 0.3, because stopTime is
    // still -1 when computeValue runs; the ramp factor then goes from 0.7 to 1 over 300 ms.
    if (mNeedsReset) {
      mAnimating = false;
    } else {
      ScrollState scroller = mScroller;
      long currentTime = AnimationUtils.currentAnimationTimeMillis();
      int elapsed = (int) (currentTime - scroller.startTime);
      int maxDuration = scroller.maxDuration;
      int duration = 0;
      if (elapsed > maxDuration) {
        duration = maxDuration;
      } else if (elapsed >= 0) {
        duration = elapsed;
      }
      scroller.elapsedDuration = duration;
      scroller.alpha = scroller.computeValue(currentTime);
      scroller.stopTime = currentTime;
    }
  }

  public boolean canScrollList() {
    ScrollState scroller = mScroller;
    float edgeY = scroller.edgeY;
    // The sign of each speed gives the direction. A zero speed gives 0/0 = NaN, which casts to 0,
    // so no edge means no scroll.
    int verticalDirection = (int) (edgeY / Math.abs(edgeY));
    float edgeX = scroller.edgeX;
    int horizontalDirection = (int) (edgeX / Math.abs(edgeX));
    if (verticalDirection != 0) {
      ListView target = ((ListAutoScroller) this).listView;
      int count = target.getCount();
      boolean canScroll;
      if (count != 0) {
        int childCount = target.getChildCount();
        int firstPosition = target.getFirstVisiblePosition();
        // Down is possible while items remain past the visible ones or the last child's bottom
        // lies below the list's height. Up is possible while the first visible position is greater
        // than 0 or the first child's top is negative.
        if (verticalDirection > 0) {
          canScroll = firstPosition + childCount < count
            || target.getChildAt(childCount - 1).getBottom() > target.getHeight();
        } else {
          canScroll = verticalDirection < 0
            && (firstPosition > 0 || target.getChildAt(0).getTop() < 0);
        }
      } else {
        // An empty adapter never scrolls.
        canScroll = false;
      }
      if (canScroll) {
        return true;
      }
    }
    return false;
  }

  public final float computeScrollDelta(int axis, float position, float size, float viewSize) {
    float relativeEdge = mRelativeEdges[axis];
    float maximumEdge = mMaximumEdges[axis];
    // The edge zone is relativeEdge × size, limited to [0, maximumEdge].
    float edgeSize = clamp(relativeEdge * size, 0, maximumEdge);
    float value = computeEdgeValue(position, edgeSize);
    // The start-edge value is subtracted from the end-edge value, so the result is negative near
    // the top or left and positive near the bottom or right. Example: size 1000 gives a 200 px
    // zone; at position 50 the start value is 1 − 50/200 = 0.75 and the end value at 950 is 0, so
    // delta = −0.75.
    float delta = computeEdgeValue((size - position), edgeSize) - value;

    float scrollDelta = 0;
    if (delta < 0) {
      // The accelerate interpolator squares the strength at its default factor, so −0.75 becomes
      // −0.5625.
      scrollDelta = -mEdgeInterpolator.getInterpolation(-delta);
      scrollDelta = clamp(scrollDelta, -1f, 1f);
    } else if (delta > 0) {
      scrollDelta = mEdgeInterpolator.getInterpolation(delta);
      scrollDelta = clamp(scrollDelta, -1f, 1f);
    }

    if (scrollDelta == 0) return 0;

    float relativeVelocity = mRelativeVelocity[axis];
    float minimumVelocity = mMinimumVelocity[axis];
    float maximumVelocity = mMaximumVelocity[axis];
    // Strength times base speed is clamped to the minimum and maximum speeds, keeping its sign.
    // With base 1 and minimum 0.63, −0.5625 becomes −0.63, so any touch inside a zone moves at
    // least the minimum speed.
    float velocity = relativeVelocity * viewSize;

    if (scrollDelta > 0) {
      return clamp(scrollDelta * velocity, minimumVelocity, maximumVelocity);
    } else {
      return -clamp(-scrollDelta * velocity, minimumVelocity, maximumVelocity);
    }
  }

  public class ScrollRunnable implements Runnable {
    @Override
    public void run() {
      if (!mAnimating) return;

      // The first pass after a start resets timing, so the ramp-up counts from now.
      if (mNeedsReset) {
        mNeedsReset = false;
        ScrollState scroller = mScroller;
        scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
        scroller.stopTime = -1;
        scroller.lastUpdateTime = scroller.startTime;
        scroller.alpha = .5f;

        scroller.deltaX = 0;
        scroller.deltaY = 0;
      }

      boolean noMoreToScroll;

      ScrollState scroller = mScroller;
      // stopTime turns positive only in updateScroll, so a held touch scrolls until the list
      // reaches its end.
      if (scroller.stopTime > 0) {
        noMoreToScroll = (AnimationUtils.currentAnimationTimeMillis() > (scroller.stopTime + scroller.elapsedDuration));
      } else {
        noMoreToScroll = false;
      }

      if (noMoreToScroll || !canScrollList()) {
        mAnimating = false;
        return;
      }

      // Once per gesture the target receives a cancel event before any scrolling, ending its own
      // handling of the touch.
      if (mNeedsCancel) {
        mNeedsCancel = false;
        cancelTargetTouch();
      }

      // lastUpdateTime is set by the reset above; 0 means timing never started.
      if (scroller.lastUpdateTime == 0) throw new RuntimeException("Cannot compute scroll delta before calling start()");

      long currentTime = AnimationUtils.currentAnimationTimeMillis();
      float scale = scroller.computeValue(currentTime);
      // 4s − 4s² is 0 at s = 0 and s = 1 and peaks at 1 when s = 0.5. Ramp-up (s from 0 to 0.5)
      // speeds up to full, and ramp-down (from 1 − alpha to 1) slows to a stop. With alpha 0.3,
      // both sides of the release give 0.84, so the speed does not jump.
      float interpolatedScale = scale * 4f + -4f * scale * scale;
      float timeSinceLastUpdate = currentTime - scroller.lastUpdateTime;
      float easedScroll = interpolatedScale * timeSinceLastUpdate;
      scroller.lastUpdateTime = currentTime;
      // Example: edgeY 1 px/ms, factor 1 and a 16 ms frame give deltaY 16. The int cast drops
      // fractions, so very slow speeds can round to 0.
      scroller.deltaX = (int) (scroller.edgeX * easedScroll);
      scroller.deltaY = (int) (scroller.edgeY * easedScroll);

      ((ListAutoScroller) AutoScroller.this).listView.scrollListBy(scroller.deltaY);

      // Reposting on each animation frame keeps the run going until one of the stop checks above
      // ends it.
      ViewCompat.postOnAnimation(mTarget, this);
    }
  }

  private void cancelTargetTouch() {
    long eventTime = SystemClock.uptimeMillis();
    // The cancel event has position 0,0 and no meta state, and it is recycled right after
    // delivery.
    MotionEvent cancel = MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
    mTarget.onTouchEvent(cancel);
    cancel.recycle();
  }

  public final float computeEdgeValue(float position, float size) {
    // A zero-size zone yields 0, which also avoids dividing by zero.
    if (size == 0) return 0f;
    float value = 0f;

    switch (mEdgeType) {
      case 0, 1 -> {
        // Types 0 and 1 rise linearly from 0 at the zone's inner boundary to 1 at the edge. A
        // negative position, past the edge, gives 1 only for type 1 while a run is active.
        if (position < size) {
          if (position >= 0) {
            value = 1 - position / size;
          } else if (mAnimating && mEdgeType == 1) {
            value = 1f;
          }
        }
      }

      // Type 2 counts only positions past the edge, growing by 1 per zone width beyond it.
      case 2 -> {
        if (position < 0) {
          value = position / -size;
        }
      }
    }

    return value;
  }

  /**
   * max is tested before min.
   */
  public static float clamp(float value, float min, float max) {
    if (value > max) {
      return max;
    } else if (value < min) {
      return min;
    }
    return value;
  }

  public static class ScrollState {
    public float edgeX;
    public float edgeY;
    public int rampUpDuration;
    public int maxDuration;
    public int elapsedDuration;
    public float alpha;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1;
    public long lastUpdateTime = 0;
    public int deltaX = 0;
    public int deltaY = 0;

    /**
     * Before startTime the value is 0. During ramp-up it climbs from 0 to 0.5 over rampUpDuration
     * and then holds; for example, 250 ms into a 500 ms ramp gives 0.25. After stopTime it goes
     * from 1 − alpha to 1 over elapsedDuration.
     */
    public final float computeValue(long currentTime) {
      if (currentTime < startTime) return 0;

      if (stopTime < 0 || currentTime < stopTime) {
        long elapsedSinceStart = currentTime - startTime;
        return .5f * clamp(elapsedSinceStart / (float) rampUpDuration, 0, 1);
      }

      long elapsedSinceStop = currentTime - stopTime;
      return (1 - alpha) + alpha * clamp(elapsedSinceStop / (float) elapsedDuration, 0, 1);
    }
  }
}
