package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropOverlayView;

/**
 * Animation to crop window and image to fill image view.
 */
public final class CropImageAnimation extends Animation implements Animation.AnimationListener {

  /**
   * The image view to show the cropping image.
   */
  public final ImageView mImageView;

  /**
   * The crop overlay to use the cropping rectangle.
   */
  public final CropOverlayView mCropOverlayView;

  /**
   * start 8 points of the cropping window.
   */
  public final float[] mStartBoundPoints = new float[8];

  /**
   * end 8 points of the cropping window.
   */
  public final float[] mEndBoundPoints = new float[8];

  /**
   * start cropping rectangle before the animation.
   */
  public final RectF mStartBoundRect = new RectF();

  /**
   * end cropping rectangle after the animation.
   */
  public final RectF mEndBoundRect = new RectF();

  /**
   * The matrix to use to transform the result image to holder.
   */
  public final float[] mStartImageMatrix = new float[9];

  /**
   * The matrix end to use to transform the result image to holder.
   */
  public final float[] mEndImageMatrix = new float[9];

  /**
   * The rectangle used to set the cropping window in real time during animation.
   */
  public final RectF mAnimRect = new RectF();

  /**
   * The cropping points used to set the cropping points in the UI in real time during animation.
   */
  public final float[] mAnimPoints = new float[8];

  /**
   * The image matrix values used to set the image matrix in real time during animation.
   */
  public final float[] mAnimImageMatrix = new float[9];

  /**
   * Set the coordinated for start animation state.
   */
  public void setStartState(float[] points, Matrix matrix) {
    // Clears any earlier run before new start values are stored.
    reset();
    System.arraycopy(points, 0, mStartBoundPoints, 0, 8);
    // The rectangle is read from the overlay now, so call this before the crop window moves to its
    // end state.
    mStartBoundRect.set(mCropOverlayView.getCropWindowRect());
    matrix.getValues(mStartImageMatrix);
  }

  /**
   * Set the coordinated for end animation state.
   */
  public void setEndState(float[] points, Matrix matrix) {
    System.arraycopy(points, 0, mEndBoundPoints, 0, 8);
    // Captures the overlay's rectangle at call time, so the crop window must already hold its end
    // position.
    mEndBoundRect.set(mCropOverlayView.getCropWindowRect());
    matrix.getValues(mEndImageMatrix);
  }

  /**
   * @param imageView the image view to animate matrix changes on
   * @param cropOverlayView the crop overlay to animate the cropping rect on
   */
  public CropImageAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
    mImageView = imageView;
    mCropOverlayView = cropOverlayView;
    // Runs for 300 ms; fill-after keeps the end state once the animation finishes.
    setDuration(300);
    setFillAfter(true);
    setInterpolator(new AccelerateDecelerateInterpolator());
    setAnimationListener(this);
  }

  /**
   * Every value moves linearly from start to end by interpolatedTime. For example, left going from
   * 10 to 50 is 30 at 0.5.
   */
  @Override
  public void applyTransformation(float interpolatedTime, Transformation t) {

    // calculate the current animation cropping rect
    mAnimRect.left = mStartBoundRect.left + (mEndBoundRect.left - mStartBoundRect.left) * interpolatedTime;
    mAnimRect.top = mStartBoundRect.top + (mEndBoundRect.top - mStartBoundRect.top) * interpolatedTime;
    mAnimRect.right = mStartBoundRect.right + (mEndBoundRect.right - mStartBoundRect.right) * interpolatedTime;
    mAnimRect.bottom = mStartBoundRect.bottom + (mEndBoundRect.bottom - mStartBoundRect.bottom) * interpolatedTime;
    mCropOverlayView.setCropWindowRect(mAnimRect);

    // calculate the current animation cropping points
    for (int i = 0; i < mAnimPoints.length; i++) {
      mAnimPoints[i] = mStartBoundPoints[i] + (mEndBoundPoints[i] - mStartBoundPoints[i]) * interpolatedTime;
    }
    mCropOverlayView.setBounds(mAnimPoints, mImageView.getWidth(), mImageView.getHeight());

    // calculate the current animation matrix
    for (int i = 0; i < mAnimImageMatrix.length; i++) {
      mAnimImageMatrix[i] = mStartImageMatrix[i] + (mEndImageMatrix[i] - mStartImageMatrix[i]) * interpolatedTime;
    }
    // The image view's own matrix object is refilled and set back, rather than a new matrix being
    // built each frame.
    Matrix m = mImageView.getImageMatrix();
    m.setValues(mAnimImageMatrix);
    mImageView.setImageMatrix(m);
    // Both views are redrawn each frame so the image and the crop window stay in step.
    mImageView.invalidate();
    mCropOverlayView.invalidate();
  }

  @Override
  public void onAnimationStart(Animation animation) {}

  @Override
  public void onAnimationEnd(Animation animation) {
    // Detaches the animation from the image view once it ends.
    mImageView.clearAnimation();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {}
}
