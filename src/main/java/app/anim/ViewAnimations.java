/*
 * Static helpers that each start a 150 ms ValueAnimator and apply every animated value to a view:
 * top or right padding, text size in pixels, text color, or image tint. Each call returns at once
 * and keeps no reference to the animator.
 */
package app.anim;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewAnimations {
	public static void animatePaddingTop(View target, int startValue, int endValue) {
		ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
		animator.setDuration(150);

		// The current left, right and bottom padding are read back each frame so only the top
		// changes; the float is truncated, so 0 to 10 at fraction 0.5 gives 5, and 4.9 gives 4.
		animator.addUpdateListener(valueAnimator -> {
			float value = (float) valueAnimator.getAnimatedValue();
			target.setPadding(target.getPaddingLeft(), (int) value, target.getPaddingRight(), target.getPaddingBottom());
		});

		animator.start();
	}

	public static void animatePaddingRight(View target, int startValue, int endValue) {
		ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
		animator.setDuration(150);

		// Same pattern for right padding; the other three sides are read back from the view on
		// every frame.
		animator.addUpdateListener(valueAnimator -> {
			float value = (float) valueAnimator.getAnimatedValue();
			target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), (int) value, target.getPaddingBottom());
		});

		animator.start();
	}

	public static void animateTextColor(TextView textView, int startColor, int endColor) {
		// ArgbEvaluator blends alpha, red, green and blue separately, so each frame yields a
		// packed ARGB int for setTextColor.
		ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
		animator.setDuration(150);

		animator.addUpdateListener(valueAnimator -> {
			int value = (int) valueAnimator.getAnimatedValue();
			textView.setTextColor(value);
		});

		animator.start();
	}

	public static void animateTextSize(TextView textView, float startSize, float endSize) {
		ValueAnimator animator = ValueAnimator.ofFloat(startSize, endSize);
		animator.setDuration(150);

		animator.addUpdateListener(valueAnimator -> {
			float value = (float) valueAnimator.getAnimatedValue();
			// Sizes are applied as raw pixels, not scaled units, so callers must pass pixel
			// values.
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
		});

		animator.start();
	}

	public static void animateImageTint(ImageView imageView, int startColor, int endColor) {
		ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
		animator.addUpdateListener(valueAnimator -> {
			int parsedColor = (int) valueAnimator.getAnimatedValue();
			// setColorFilter with a single int uses SRC_ATOP, so the color covers the visible
			// pixels while keeping their alpha.
			imageView.setColorFilter(parsedColor);
		});
		animator.setDuration(150);
		animator.start();
	}
}
