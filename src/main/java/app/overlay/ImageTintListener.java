package app.overlay;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * A custom {@link ValueAnimator.AnimatorUpdateListener} that applies a dynamic color tint
 * to an {@link ImageView} based on the animated value.
 * <p>
 * The animated float value is scaled to an alpha component of the color,
 * which is applied to the image view's color filter.
 */
public final class ImageTintListener implements ValueAnimator.AnimatorUpdateListener {

    public final ImageView imageView;
    public final int color;

    /**
     * Constructs a new ImageTintListener.
     *
     * @param imageView the ImageView to tint
     * @param color     the base color to apply (its alpha will be overridden)
     */
    public ImageTintListener(ImageView imageView, int color) {
        this.imageView = imageView;
        this.color = color;
    }

    /**
     * Called when the animation is updated.
     * <p>
     * Calculates the current alpha component from the animated value
     * and applies the resulting color to the ImageView using SRC_ATOP.
     *
     * @param animation the animation that is updated
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type fails this cast.
        float f = (float) animation.getAnimatedValue();
        // Maps 0..1 to alpha 0..255, truncating: 0.5 gives 127.
        int alpha = (int) (f * 255f);
        int newColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
        // SRC_ATOP draws the color only over the image's own opaque pixels, so transparent areas
        // stay clear.
        imageView.setColorFilter(newColor, PorterDuff.Mode.SRC_ATOP);
    }
}
