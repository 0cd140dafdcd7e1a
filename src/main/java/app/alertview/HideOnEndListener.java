/*
 * Links the end of the progress animator to AlertView's hide step, holding the view only through a
 * weak reference so that a pending animator does not keep the view from garbage collection.
 */
package app.alertview;

import android.animation.Animator;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Hides the alert view with its fade animation once the progress animation ends.
 */
public final class HideOnEndListener implements Animator.AnimatorListener {

  public final WeakReference<AlertView> alertViewRef;

  public HideOnEndListener(AlertView alertView) {
    alertViewRef = new WeakReference<>(alertView);
  }

  @Override public void onAnimationStart(Animator animation) {
  }

  @Override public void onAnimationEnd(Animator animation) {
    AlertView alertView = alertViewRef.get();
    // Android also calls this after a cancel; the check skips a view that is already hidden or has
    // been collected.
    if (alertView != null && alertView.getVisibility() == View.VISIBLE) {
      alertView.startAnimation(alertView.fadeInAnimation);
      alertView.setVisibility(View.INVISIBLE);
    }
  }

  @Override public void onAnimationCancel(Animator animation) {
  }

  @Override public void onAnimationRepeat(Animator animation) {
  }
}
