/*
 * Shows a card-style alert that slides in from the top with a message and, for a positive
 * duration, a progress bar that drains to zero over that time. When the drain ends,
 * HideOnEndListener fades the card out and sets it INVISIBLE, which is the state showAlert waits
 * for before animating in again.
 */
package app.alertview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.trafic.diorama.live.streetview.voice.gps.R;

public class AlertView extends CardView {

  public TextView alertTextView;

  public ProgressBar progressBar;

  public AlphaAnimation fadeInAnimation;

  public Animation slideDownAnimation;

  public AlertView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AlertView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, -1);
    // The layout's children are added here in the constructor, which runs before onFinishInflate,
    // so the lookups there find them.
    View.inflate(getContext(), R.layout.alert_view_layout, this);
  }

  @Override public void onFinishInflate() {
    super.onFinishInflate();

    alertTextView = (TextView) findViewById(R.id.alertText);
    progressBar = (ProgressBar) findViewById(R.id.alertProgressBar);

    // Alpha goes from 1 to 0 over 300 ms with accelerating speed; HideOnEndListener plays it when
    // it hides the card.
    fadeInAnimation = new AlphaAnimation(1.0f, 0.0f);
    fadeInAnimation.setInterpolator(new AccelerateInterpolator());
    fadeInAnimation.setDuration(300L);

    slideDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_top);
    // A tension of 2 makes the slide pass its end position slightly and settle back.
    slideDownAnimation.setInterpolator(new OvershootInterpolator(2f));
    Context context = getContext();
    Object unused = d0.a_2.a;
    setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent));
  }

  public final void showAlert(long duration, String text, boolean animateNow) {
    alertTextView.setText(text);
    progressBar.setProgress(progressBar.getMax());
    // If the card is already shown, only the new text and a full bar are applied; no slide or
    // timer starts.
    if (getVisibility() == INVISIBLE) {
      setVisibility(VISIBLE);
      startAnimation(slideDownAnimation);
      if (duration > 0) {
        // With a single target value the animator starts from the current progress, which is the
        // maximum set above, so a duration of 3000 empties the bar in 3 s and then hides the card.
        final ObjectAnimator progressAnimator =
            ObjectAnimator.ofInt(progressBar, "progress", 0);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(duration);
        progressAnimator.addListener(new HideOnEndListener(this));
        progressAnimator.start();
      }
      progressBar.setVisibility(animateNow ? VISIBLE : INVISIBLE);
    }
  }

  public String getAlertText() {
    return alertTextView.getText().toString();
  }
}
