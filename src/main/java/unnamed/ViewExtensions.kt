package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton

/**
 * Puts the value only when the key has no value yet; returns the existing value, if any.
 */
fun <K, V> MutableMap<K, V>.addIfAbsent(key: K, value: V): V? = this[key] ?: put(key, value)

/**
 * Function to animate a [ThemedButton] to look as if it's being pushed down
 */
fun ThemedButton.bounceDown() {
    // Scales to 90% about the centre, and fillAfter keeps it shrunk until bounceUp replaces the
    // animation.
    val anim = ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, (width / 2).toFloat(), (height / 2).toFloat())
    anim.duration = 200
    anim.fillAfter = true
    anim.interpolator = DecelerateInterpolator()
    startAnimation(anim)
}

/**
 * Function to animate a [ThemedButton] to look as if it's being pushed up
 */
fun ThemedButton.bounceUp() {
    // Starts at 0.9 to match bounceDown's end state; the 100 ms delay and overshoot give a brief
    // spring past full size.
    val anim = ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, (width / 2).toFloat(), (height / 2).toFloat())
    anim.duration = 200
    anim.startOffset = 100
    anim.interpolator = OvershootInterpolator(3f)
    startAnimation(anim)
}

/**
 * Replaces the layout params with [FrameLayout.LayoutParams] of the same size and the given gravity.
 */
fun View.layoutGravity(value: Int) {
    // Keeps only width and height, so margins and other fields of the old params are lost;
    // layoutParams must not be null.
    layoutParams = FrameLayout.LayoutParams(layoutParams.width, layoutParams.height, value)
}

/**
 * A wrapper to set the [ThemedButton]s margin.
 * Uses ?: operators so that you can only apply the margin you desire
 */
fun ThemedButton.setMargin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // Throws when the params are null or not MarginLayoutParams; a null argument keeps that side's
    // current margin.
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(
        left ?: lp.leftMargin,
        top ?: lp.topMargin,
        right ?: lp.rightMargin,
        bottom ?: lp.bottomMargin
    )
    // Reassigning the params makes the view request a layout, so the new margins take effect.
    layoutParams = lp
}

/**
 * A way to register the press event of a view.
 * If a user pushes down and then moves their finger outside the bounds of the view, the callback
 * will quit listening to any events until the next press. Meaning, the userIsInside Boolean will only denote the user
 * has lifted their finger inside of the bounds.
 * @param callback will give whether the press just started, if the user is inside or outside the view, and the event.
 */
fun View.setOnBoundedTouchListener(callback: (justPressed: Boolean, userIsInside: Boolean, userIsOutside: Boolean, event: MotionEvent?) -> Unit) {
    // Shared across the events of one gesture and reset on each ACTION_DOWN.
    var rect: Rect? = null
    var cancel = false
    setOnTouchListener { p0, p1 ->
        performClick()
        val left = p0?.left ?: 0
        val top = p0?.top ?: 0
        val right = p0?.right ?: 0
        val bottom = p0?.bottom ?: 0
        val x = p1?.x?.toInt() ?: 0
        val y = p1?.y?.toInt() ?: 0
        when (p1?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Bounds are in parent coordinates while event x and y are view-local, hence left
                // + x and top + y below.
                rect = Rect(left, top, right, bottom)
                cancel = false
                callback(true, false, false, p1)
            }
            MotionEvent.ACTION_MOVE -> {
                // Only the first exit reports outside; cancel then suppresses repeats and the
                // later UP.
                if (rect != null && !rect!!.contains(left + x, top + y) && !cancel) {
                    cancel = true
                    callback(false, false, true, p1)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!cancel) {
                    // With no DOWN seen, rect is null and the release counts as inside.
                    if (rect != null && !rect!!.contains(left + x, top + y)) {
                        cancel = true
                        callback(false, false, true, p1)
                    } else {
                        callback(false, true, false, p1)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (!cancel) {
                    cancel = true
                    callback(false, false, true, p1)
                }
            }
        }
        // Consuming every event keeps MOVE and UP arriving after DOWN; performClick runs on every
        // event.
        return@setOnTouchListener true
    }
}

/**
 * Applies the given paddings; when any given value is negative, nothing is changed.
 */
fun View.setViewPadding(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null,
    horizontal: Float? = null,
    vertical: Float? = null,
    all: Float? = null
) {
    // Checked before any change, so one negative value leaves all paddings untouched.
    if (listOfNotNull(left, top, right, bottom, horizontal, vertical, all).any { it < 0f }) {
        return
    }
    // Applied broad to narrow, so a single side wins: all=8 and left=2.7 give 2, 8, 8, 8.
    if (all != null) {
        val value = all.toInt()
        setPadding(value, value, value, value)
    }
    if (horizontal != null) {
        val value = horizontal.toInt()
        setPadding(value, paddingTop, value, paddingBottom)
    }
    if (vertical != null) {
        val value = vertical.toInt()
        setPadding(paddingLeft, value, paddingRight, value)
    }
    setPadding(
        left?.toInt() ?: paddingLeft,
        top?.toInt() ?: paddingTop,
        right?.toInt() ?: paddingRight,
        bottom?.toInt() ?: paddingBottom
    )
}

/**
 * Also returns null when the head element itself is null; removing index 0 shifts the rest.
 */
fun <T> MutableList<T>.dequeue(): T? {
    return if (size > 0) removeAt(0) else null
}

/**
 * Appends the item unless it is already in the list; returns null when it was not added.
 */
fun <T> MutableList<T>.enqueue(item: T): Unit? {
    // add(size, item) appends at the end; contains makes each call scan the whole list.
    return if (!contains(item)) {
        add(size, item)
    } else {
        null
    }
}

/**
 * Divides by system density and truncates: 31f at density 3.0 gives 10.
 */
fun Float.dp(): Int {
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}
fun Float.px(): Float {
    return this * Resources.getSystem().displayMetrics.density
}
/**
 * Multiplies by system density and truncates: 5 at density 1.5 gives 7.
 */
fun Int.px(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}
fun Int.pxf(): Float {
    return this * Resources.getSystem().displayMetrics.density
}
